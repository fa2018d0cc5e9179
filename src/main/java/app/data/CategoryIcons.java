/*
 * Holds one process-wide table from category id strings to drawable resource ids, filled into the
 * icons map inherited from IconMap. getInstance builds the table on its first call through the
 * private constructor and returns that same object on every later call, so all callers read one
 * shared map. Ids not listed here get no entry from this class. Adding a category means adding a
 * put line with its exact id string.
 */
package app.data;

import res.Drawables;

/**
 * Maps category ids to their icon drawables.
 */
public class CategoryIcons extends IconMap {
    /**
     * Created lazily by getInstance and null until the first call.
     */
    private static CategoryIcons instance;

    /**
     * Private, so getInstance is the only way to obtain the table, and it keeps a single filled
     * copy.
     */
    private CategoryIcons() {
        // Keys are matched as exact strings, so case and underscores must be the same as in the
        // category ids they serve.
        icons.put("custom", Drawables.cat_ic_custom);
        icons.put("abbreviations", Drawables.cat_ic_open_book);
        icons.put("adjectives_basic", Drawables.cat_ic_advanced_words);
        icons.put("adverbs_basic", Drawables.cat_ic_book);
        icons.put("animals_basic", Drawables.cat_ic_animals);
        icons.put("animals_birds", Drawables.cat_ic_birds);
        icons.put("animals_insects", Drawables.cat_ic_insects);
        icons.put("architecture", Drawables.cat_ic_architecture);
        icons.put("basic", Drawables.cat_ic_literature);
        icons.put("buildings", Drawables.cat_ic_village);
        icons.put("cardinal_directions", Drawables.cat_ic_cardinal_directions);
        icons.put("career", Drawables.cat_ic_career);
        icons.put("clothing", Drawables.cat_ic_clothing);
        icons.put("colors", Drawables.cat_ic_colors);
        icons.put("computer", Drawables.cat_ic_computer);
        icons.put("emotions_moods", Drawables.cat_ic_emotions_moods);
        // Two ids may share one drawable, but the keys themselves must stay distinct, since a
        // repeated key would replace the earlier put.
        icons.put("family_advanced", Drawables.cat_ic_family);
        icons.put("family_basic", Drawables.cat_ic_family);
        icons.put("flowers", Drawables.cat_ic_flowers);
        icons.put("food_berries", Drawables.cat_ic_berries);
        icons.put("food_coffee", Drawables.cat_ic_coffee);
        icons.put("food_fruits", Drawables.cat_ic_fruits);
        icons.put("food_nuts_dried_fruits", Drawables.cat_ic_nuts);
        icons.put("food_spices", Drawables.cat_ic_spices);
        icons.put("food_vegetables", Drawables.cat_ic_vegetables);
        icons.put("gardening", Drawables.cat_ic_farm);
        icons.put("geometric_figures", Drawables.cat_ic_geometric_figures);
        icons.put("greetings", Drawables.cat_ic_handshake);
        icons.put("home_furniture_advanced", Drawables.cat_ic_furniture);
        icons.put("home_furniture_basic", Drawables.cat_ic_desk);
        icons.put("home_kitchen_advanced", Drawables.cat_ic_chef);
        icons.put("home_kitchen_basic", Drawables.cat_ic_coffee_maker);
        icons.put("medical_anatomy_advanced", Drawables.cat_ic_anatomy);
        icons.put("medical_anatomy_basic", Drawables.cat_ic_muscle);
        icons.put("medical_basic", Drawables.cat_ic_medicine);
        icons.put("medical_diseases_symptoms", Drawables.cat_ic_pain);
        icons.put("medical_hospital", Drawables.cat_ic_patient);
        icons.put("medical_medications", Drawables.cat_ic_pills);
        icons.put("medical_pregnancy_childbirth", Drawables.cat_ic_pregnancy);
        icons.put("medical_sciences", Drawables.cat_ic_health);
        icons.put("medical_teeth_dentistry", Drawables.cat_ic_tooth);
        icons.put("money", Drawables.cat_ic_money);
        icons.put("newspapers_magazines", Drawables.cat_ic_mass_media);
        icons.put("numbers", Drawables.cat_ic_numbers);
        icons.put("numbers_ordinals", Drawables.cat_ic_numbers_ordinals);
        icons.put("packaging", Drawables.cat_ic_packaging);
        icons.put("plants", Drawables.cat_ic_trees);
        icons.put("post", Drawables.cat_ic_mail);
        icons.put("prepositions_conjunctions", Drawables.cat_ic_book_white);
        icons.put("pronouns", Drawables.cat_ic_character);
        icons.put("question_words", Drawables.cat_ic_question_words);
        icons.put("restaurants", Drawables.cat_ic_restaurant);
        icons.put("school", Drawables.cat_ic_school);
        icons.put("space_advanced", Drawables.cat_ic_space);
        icons.put("space_basic", Drawables.cat_ic_saturn);
        // sports_ball and sports are separate keys with separate icons. The map does no prefix
        // matching, so sports_ball does not fall back to the sports icon.
        icons.put("sports_ball", Drawables.cat_ic_football);
        icons.put("sports", Drawables.cat_ic_sport);
        icons.put("sports_fencing", Drawables.cat_ic_fencing);
        icons.put("sports_gymnastics", Drawables.cat_ic_rhythmic_gymnastics);
        icons.put("sports_water", Drawables.cat_ic_swimming);
        icons.put("sports_winter", Drawables.cat_ic_ski);
        icons.put("time", Drawables.cat_ic_time);
        icons.put("time_days_of_week", Drawables.cat_ic_days_of_week);
        icons.put("time_months", Drawables.cat_ic_time_calendar);
        icons.put("time_seasons", Drawables.cat_ic_seasons);
        // top100, top300 and top500 all use cat_ic_top100, while top1000 through top4000 each have
        // their own drawable.
        icons.put("top100", Drawables.cat_ic_top100);
        icons.put("top300", Drawables.cat_ic_top100);
        icons.put("top500", Drawables.cat_ic_top100);
        icons.put("top1000", Drawables.cat_ic_top1000);
        icons.put("top2000", Drawables.cat_ic_top2000);
        icons.put("top3000", Drawables.cat_ic_top3000);
        icons.put("top4000", Drawables.cat_ic_top4000);
        icons.put("town", Drawables.cat_ic_town);
        icons.put("transport_auto", Drawables.cat_ic_transport);
        icons.put("transport_basic", Drawables.cat_ic_traffic_lights);
        icons.put("transport_bike", Drawables.cat_ic_bike);
        icons.put("transport_train", Drawables.cat_ic_train);
        icons.put("verbs_basic", Drawables.cat_ic_phrasal_verbs);
        icons.put("verbs_motion", Drawables.cat_ic_library);
        icons.put("weather", Drawables.cat_ic_weather);
    }

    /**
     * The first call runs all 80 puts. Every later call returns the already filled instance
     * without rebuilding it.
     */
    public static CategoryIcons getInstance() {
        if (instance == null) {
            instance = new CategoryIcons();
        }
        return instance;
    }
}
