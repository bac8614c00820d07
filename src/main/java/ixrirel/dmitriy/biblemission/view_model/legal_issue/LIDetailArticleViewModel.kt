/*
 * Shows one legal-issue article and lets the user step through the repository's article list by
 * swiping. The Bundle constructor injects the repository, reads the article stored under
 * LI_ARTICLE_BUNDLE_KEY, picks up the repository's list and posts the article. Each swipe finds
 * the current article with indexOf, which relies on equals, then moves one place and posts the new
 * article. Swipes at either end leave it unchanged.
 */
package ixrirel.dmitriy.biblemission.view_model.legal_issue

import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import ixrirel.dmitriy.biblemission.model.application.App
import ixrirel.dmitriy.biblemission.model.data_object.LegalIssueArticle
import ixrirel.dmitriy.biblemission.model.repository.LegalIssueRepository

import javax.inject.Inject

class LIDetailArticleViewModel : ViewModel {

    @Inject lateinit var legalIssueRepository: LegalIssueRepository

    var articleList = ArrayList<LegalIssueArticle>()
    var articleLiveData = MutableLiveData<LegalIssueArticle>()
    private lateinit var article : LegalIssueArticle

    companion object {
        val LI_ARTICLE_BUNDLE_KEY = "liArticleBundleKey"

    }


    constructor(): super()
    constructor(bundle: Bundle?): this(){
        App.appComponent.inject(this)
        article = bundle!!.getParcelable<LegalIssueArticle>(LI_ARTICLE_BUNDLE_KEY)!!
        articleList = legalIssueRepository.articleList
        articleLiveData.postValue(article)

    }

    override fun onCleared() {
        super.onCleared()
        // The repository's article list is emptied when this screen's ViewModel is destroyed.
        legalIssueRepository.clearArticleList()
    }

    fun swipeToLeft(){
        if (articleList.size > 0){
            // With 3 articles and the current one at index 2, index becomes 3, which is not below
            // the size, so nothing changes. If the article is not in the list, indexOf gives -1
            // and the swipe moves to index 0.
            val index = articleList.indexOf(article) + 1
            if (index >= articleList.size){
                return
            } else {
                article = articleList[index]
                articleLiveData.postValue(article)
            }
        }
    }

    fun swipeToRight(){
        if (articleList.size > 0){
            // At index 0, or when the article is not in the list (-1 - 1 = -2), the result is
            // negative, so nothing changes.
            val index = articleList.indexOf(article) - 1

            if (index < 0){
                return
            } else {
                article = articleList[index]
                articleLiveData.postValue(article)
            }
        }
    }

}
