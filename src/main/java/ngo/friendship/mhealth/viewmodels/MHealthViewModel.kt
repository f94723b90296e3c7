/*
 * Exposes product data from NetworkRepository as LiveData; creation also starts a coroutine that
 * requests products after a one-second delay.
 */
package ngo.friendship.mhealth.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ngo.friendship.mhealth.model.demo.Product
import ngo.friendship.mhealth.repository.NetworkRepository

class MHealthViewModel @Inject constructor(
    private val repository: NetworkRepository
) : ViewModel() {

    init {
        viewModelScope.launch {
            delay(1000L)
            repository.getProducts()
        }
    }


    /**
     * A custom getter, so every read calls getProducts() afresh.
     */
    val productsLiveData: LiveData<Product>
        get() = repository.getProducts()
}
