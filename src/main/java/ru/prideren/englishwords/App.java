package ru.prideren.englishwords;

import android.app.Application;

import ru.prideren.englishwords.di.AppComponent;
import ru.prideren.englishwords.di.AppModule;
import ru.prideren.englishwords.di.DaggerAppComponent;

/**
 * The application: builds the dependency graph that the screens inject themselves from.
 */
public class App extends Application {
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public AppComponent getAppComponent() {
        return appComponent;
    }
}
