/*
 * Supplies the application Context and one DatabaseHolder built from it; @Singleton keeps that
 * holder for the component's lifetime.
 */
package ru.prideren.englishwords.di;

import android.content.Context;

import javax.inject.Singleton;

import app.data.DatabaseHolder;
import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    @Provides
    Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    DatabaseHolder provideDatabaseHolder() {
        return new DatabaseHolder(context);
    }
}
