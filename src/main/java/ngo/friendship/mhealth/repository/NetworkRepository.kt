package ngo.friendship.mhealth.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import ngo.friendship.mhealth.api.MHealthAPI
import ngo.friendship.mhealth.model.demo.Product
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NetworkRepository @Inject constructor(private val api: MHealthAPI) {

    /**
     * Asks the server for the products; the returned LiveData gets them when the answer comes
     * (nothing on a failure).
     */
    fun getProducts(): LiveData<Product> {
        val products = MutableLiveData<Product>()
        api.getProducts().enqueue(object : Callback<Product> {
            override fun onResponse(call: Call<Product>, response: Response<Product>) {
                response.body()?.let { products.postValue(it) }
            }

            override fun onFailure(call: Call<Product>, t: Throwable) {
                t.printStackTrace()
            }
        })
        return products
    }
}
