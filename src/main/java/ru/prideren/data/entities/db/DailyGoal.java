/*
 * Holds one DAILY_GOAL row: a text date that is the key, and a goal that may be null.
 */
package ru.prideren.data.entities.db;

/**
 * Entity mapped to table "DAILY_GOAL".
 */
public class DailyGoal {

    /**
     * Needs a value before saving, since DailyGoalDao binds it with no null check.
     */
    private String date;
    private Integer goal;

    public DailyGoal() {
    }

    public DailyGoal(String date, Integer goal) {
        this.date = date;
        this.goal = goal;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public Integer getGoal() {
        return goal;
    }

    public void setGoal(Integer goal) {
        this.goal = goal;
    }

}
