/*
 * Hilt module, installed in the singleton component, that supplies the database manager to any
 * class injecting it.
 */
package ngo.friendship.mhealth.di.module;

import android.content.Context;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.qualifiers.ApplicationContext;
import dagger.hilt.components.SingletonComponent;
import ngo.friendship.mhealth.storage.MHealthDatabaseManager;

/**
 * Provides the database manager: the same process-wide object App.getDB() returns.
 */
@Module
@InstallIn(SingletonComponent.class)
public class DatabaseModule {

    @Provides
    @Singleton
    MHealthDatabaseManager provideDatabaseManager(@ApplicationContext Context context) {
        // @Singleton makes Hilt call this once and reuse the result, so every injection gets the
        // same manager.
        return MHealthDatabaseManager.getInstance(context);
    }
}
