/*
 * Main-screen ViewModel that fetches data from MainRepository and publishes each result in its own
 * MutableLiveData for observers. Each public method passes launch a block that calls the
 * repository and an error handler for when that call fails. Failure handlers set a fallback: an
 * empty list, an error message, or only refreshState. preloadResource fetches a list of resource
 * URLs and hands it to loadPreloadData. loadPreloadData downloads the entries through Glide one at
 * a time, and each finished request starts the next.
 */
package com.selbetra.whisperparty.main.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selbetra.whisperparty.base.ext.launch
import com.selbetra.whisperparty.base.util.ImageLoadUtil
import com.selbetra.whisperparty.main.bean.HomeView
import com.selbetra.whisperparty.main.bean.LookRoomBean
import com.selbetra.whisperparty.main.bean.RecommendRoomBean
import com.selbetra.whisperparty.main.bean.RoomBean
import com.selbetra.whisperparty.main.bean.SearchRoomBean
import com.selbetra.whisperparty.main.bean.SearchUserBean
import com.selbetra.whisperparty.main.bean.TagRoomBean
import com.selbetra.whisperparty.main.net.MainRepository
import com.hjq.toast.Toaster
import java.io.File
import java.util.LinkedList

class MainVM(application: Application) : AndroidViewModel(application) {

    val homeData :MutableLiveData<HomeView> = MutableLiveData()
    val tagRoomListData :MutableLiveData<TagRoomBean> = MutableLiveData()
    val homeRoomListData :MutableLiveData<List<RoomBean>> = MutableLiveData()
    /**
     * Every write in this class sets true, so observers can only read an emission as a signal, not
     * as a state that switches back.
     */
    val refreshState :MutableLiveData<Boolean> = MutableLiveData()
    val lookRoomData :MutableLiveData<List<LookRoomBean>> = MutableLiveData()
    val searchRoomData : MutableLiveData<List<SearchRoomBean>> = MutableLiveData()
    val searchUserData : MutableLiveData<List<SearchUserBean>> = MutableLiveData()
    val recommendRoom : MutableLiveData<RecommendRoomBean> = MutableLiveData()
    /**
     * Receives getRecommendRoom's failure message, which may be null, in place of an update to
     * recommendRoom.
     */
    val recommendRoomEmpty : MutableLiveData<String?> = MutableLiveData()

    fun getHomeView(tagId: Int? =null){
        launch ({
            homeData.value = MainRepository.getHomeView(tagId)
        },{
            // homeData keeps its previous value on failure; only the refresh signal and a toast
            // are produced.
            refreshState.value = true
            it.printStackTrace()
            Toaster.show(it.message)
        })
    }

    fun getTagRoomList(tagId : Int,pageNum : Int){
        launch ({
            // Set before the request, so it fires whether the request later succeeds or fails; on
            // failure tagRoomListData is left unchanged.
            refreshState.value = true
            tagRoomListData.value = MainRepository.getTagRoomList(tagId,pageNum)
        },{
            refreshState.value = true
        })
    }

    fun getHomeRoomList(tagId : Int,pageNum : Int){
        launch ({
            refreshState.value = true
            homeRoomListData.value = MainRepository.getHomeRoomList(tagId,pageNum)
        },{
            refreshState.value = true
            // Publishing an empty list means observers still get an emission when loading fails.
            homeRoomListData.value = ArrayList()
        })
    }

    fun getLookRoomList(){
        launch ({
            lookRoomData.value = MainRepository.getLookRoomList()
        },{
            lookRoomData.value = ArrayList()
        })
    }

    fun searchRoom(key : String,pageNum: Int){
        launch ({
            searchRoomData.value = MainRepository.searchRoom(key,pageNum)
        },{
            // As with the other list calls, a failed search shows up as an empty list, so it looks
            // the same as a search with no matches.
            searchRoomData.value = ArrayList()
        })
    }

    fun searchUser(key : String,pageNum: Int){
        launch ({
            searchUserData.value = MainRepository.searchUser(key, pageNum)
        },{
            searchUserData.value = ArrayList()
        })
    }

    fun getRecommendRoom(tagId : Long){
        launch ({
            recommendRoom.value = MainRepository.getRecommendRoom(tagId)
        },{
            recommendRoomEmpty.value = it.message
        })
    }

    fun preloadResource(context: Context){
        launch ({
            val preloadList = MainRepository.preloadResourceList()
            // With an empty list, no Glide requests are made.
            if (preloadList.isNotEmpty()){
                loadPreloadData(context,preloadList)
            }
        },{
            it.printStackTrace()
        })
    }

    // Preloads the .svga entries of the list one after another; other entries are skipped.
    fun loadPreloadData(context: Context,preloadList: LinkedList<String>){
        // pollFirst removes the head, so the caller's list is used up. The chain stops when the
        // list is empty and this returns null.
        val url = preloadList.pollFirst()?:return
        if (url.endsWith(".svga",true)){
            val uri = ImageLoadUtil.urlTransform(url)
            Glide.with(context).asFile().load(uri).priority(Priority.LOW).addListener(object : RequestListener<File>{
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File>,
                    isFirstResource: Boolean
                ): Boolean {
                    // A failure still moves on to the next entry, so one bad URL does not stop the
                    // rest. Returning false leaves Glide's normal failure handling in place.
                    loadPreloadData(context,preloadList)
                    return false
                }

                override fun onResourceReady(
                    resource: File,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    loadPreloadData(context,preloadList)
                    // Returning true tells Glide the listener has handled the resource.
                    return true
                }
            }).preload()
        }else{
            // For example, with ["a.png","b.svga"], a.png is skipped here without a request, and
            // then b.svga is requested. Each skipped entry adds one synchronous recursive call.
            loadPreloadData(context,preloadList)
        }
    }

}
