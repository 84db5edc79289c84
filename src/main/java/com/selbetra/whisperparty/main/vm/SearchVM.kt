/*
 * Search view model, with no state or behaviour of its own.
 */
package com.selbetra.whisperparty.main.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class SearchVM(application: Application) : AndroidViewModel(application) {
}
