/*
 * Hilt module that builds the Retrofit proxy for MHealthAPI once per app, so every injected caller
 * shares one client.
 */
package ngo.friendship.mhealth.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import ngo.friendship.mhealth.api.MHealthAPI;
import ngo.friendship.mhealth.constants.Constants;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {

    @Provides
    @Singleton
    static MHealthAPI provideMHealthAPI() {
        // Retrofit requires a base URL ending in "/", hence the appended slash; Gson converts
        // request and response bodies.
        return new Retrofit.Builder()
                .baseUrl(Constants.BASE_URL + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(MHealthAPI.class);
    }
}
