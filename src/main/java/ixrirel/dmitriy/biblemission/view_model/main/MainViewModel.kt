/*
 * Holds main-screen state: construction injects the messaging repository and subscribes to four
 * topics, and checkCloudMessageReceive turns a topic string found in a Bundle into a LiveData
 * value for observers.
 */
package ixrirel.dmitriy.biblemission.view_model.main

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.cloud_messaging.CloudMessagingRepository
import ixrirel.dmitriy.biblemission.model.cloud_messaging.Topic

import javax.inject.Inject

class MainViewModel : ViewModel(){

    @Inject lateinit var cloudMessagingRepository: CloudMessagingRepository

    val MESSAGE_BUNDLE_KEY = "topic"
    var hanleMessageReceiveLiveData = MutableLiveData<String>()

    init {
        // Must run before the subscriptions, which read the injected repository.
        App.appComponent.inject(this)
        subscribeUserToTopics()
    }

    fun checkCloudMessageReceive(bundle: Bundle?){
        if (bundle != null) {
            // A null bundle or an absent key leaves the LiveData untouched, so observers are
            // notified only when a topic string exists.
            bundle.getString(MESSAGE_BUNDLE_KEY)?.let {
                hanleMessageReceiveLiveData.value = it
            }
        }
    }

    private fun subscribeUserToTopics() {
        cloudMessagingRepository.subscribeToTopic(Topic.NONE)
        cloudMessagingRepository.subscribeToTopic(Topic.PASTOR_BOOK)
        cloudMessagingRepository.subscribeToTopic(Topic.LEGAL_ISSUE)
        cloudMessagingRepository.subscribeToTopic(Topic.RESOURCES)
    }

}
