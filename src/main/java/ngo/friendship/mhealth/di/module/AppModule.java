package ngo.friendship.mhealth.di.module;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * App-wide bindings beyond the database and the network ones; the application context comes from
 * Hilt's ApplicationContextModule, so nothing is needed here yet.
 */
@Module
@InstallIn(SingletonComponent.class)
public final class AppModule {
}
