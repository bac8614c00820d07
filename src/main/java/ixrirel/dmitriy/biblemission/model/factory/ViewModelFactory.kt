/*
 * Builds view models that need a Bundle argument. When asked for a class, create compares it
 * against a fixed set of view-model classes and calls the matching constructor with the bundle.
 * Any class that is not matched goes to NewInstanceFactory, which builds it through its
 * no-argument constructor.
 */
package ixrirel.dmitriy.biblemission.model.factory

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LIDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.legal_issue.LiarticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.note.DetailNoteViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBArticleListViewModel
import ixrirel.dmitriy.biblemission.view_model.pastor_book.PBDetailArticleViewModel
import ixrirel.dmitriy.biblemission.view_model.resources.ResourceListViewModel
import ixrirel.dmitriy.biblemission.view_model.video.VideoListViewModel

/**
 * The bundle may be null, and it is passed unchanged to whichever view-model constructor gets
 * picked.
 */
class ViewModelFactory(val bundle: Bundle?): ViewModelProvider.NewInstanceFactory() {
    /**
     * The match uses exact class equality, so a subclass of a listed view model is not caught
     * here. The unchecked cast to T holds because modelClass has just been matched to that class.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (modelClass == PBArticleListViewModel::class.java) {
            return PBArticleListViewModel(bundle) as T
        }
        if (modelClass == PBDetailArticleViewModel::class.java) {
            return PBDetailArticleViewModel(bundle) as T
        }
        if (modelClass == DetailNoteViewModel::class.java) {
            return DetailNoteViewModel(bundle) as T
        }
        if (modelClass == VideoListViewModel::class.java) {
            return VideoListViewModel(bundle) as T
        }
        if (modelClass == LiarticleListViewModel::class.java) {
            return LiarticleListViewModel(bundle) as T
        }
        if (modelClass == LIDetailArticleViewModel::class.java) {
            return LIDetailArticleViewModel(bundle) as T
        }
        if (modelClass == ResourceListViewModel::class.java) {
            return ResourceListViewModel(bundle) as T
        }
        // NewInstanceFactory builds the class by reflection, so this throws for a class with no
        // public no-argument constructor.
        return super.create(modelClass)
    }
}
