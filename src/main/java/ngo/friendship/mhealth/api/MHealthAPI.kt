package ngo.friendship.mhealth.api

import ngo.friendship.mhealth.model.demo.Product
import retrofit2.Call
import retrofit2.http.GET

/**
 * The demo product service under Constants.BASE_URL.
 */
interface MHealthAPI {
    @GET("products")
    fun getProducts(): Call<Product>
}
