/*
 * Wraps the video endpoints of Api in RxJava Observables. Each method calls one Api method,
 * subscribes it on the io scheduler, and maps the HTTP response through PeeloffModule.post into
 * the BaseBean that VideoPresenter reads. Four methods take a jwt token next to the app token and
 * are fed by VideoPresenter's LoginProxy step. The others take only the app token.
 */
package com.obdario.yezai.ui.video;

import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.DynamicAndVideoBean;
import com.obdario.yezai.common.entity.HelperVideoBean;
import com.obdario.yezai.common.entity.VideoBean;
import com.obdario.yezai.common.entity.VideoBody;
import com.obdario.yezai.common.entity.VideoDataBean;
import com.obdario.yezai.common.entity.VideoDelBody;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class VideoProxy {
    /**
     * Api supplies the raw requests and peeloffMould turns each response into a BaseBean; both
     * come from the constructor.
     */
    Api api;
    PeeloffModule peeloffMould;

    @Inject
    public VideoProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    public Observable<BaseBean<VideoDataBean>> myVideoLists(String appToken, String jwtToken,String memberId,int pageNum,int pageSize){
        // subscribeOn(io) makes the request run on the io scheduler no matter which thread
        // subscribes, and the map runs on that thread too.
        return api.myVideoLists(appToken, jwtToken,memberId,pageNum,pageSize)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    public Observable<BaseBean<Integer>> getVideoNum(String appToken,String memberId){
        return api.getVideoNum(appToken, memberId)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    /**
     * Declared as ObservableSource, and it is used only inside VideoPresenter's flatMap.
     */
    public ObservableSource<BaseBean<String>> deleteVideo(String appToken, String jwtToken, VideoDelBody videoDelBody) {
        return api.deleteVideo(appToken,jwtToken,videoDelBody).subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    /**
     * The flag arrives already as "1" or "0" text from VideoPresenter.
     */
    public ObservableSource<BaseBean<String>> recommendVideo(String appToken,String jwtToken,String videoId,String flag) {
        return api.recommendVideo(appToken,jwtToken,videoId,flag).subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    /**
     * Sends the VideoBody as given, including the offset that VideoPresenter has just set.
     */
    public Observable<BaseBean<VideoDataBean>> followVideoLists(String appToken, VideoBody videoBody){
        return api.followVideoLists(appToken,videoBody)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    public Observable<BaseBean<VideoDataBean>> recommendVideoLists(String appToken, VideoBody videoBody){
        return api.recommendVideoLists(appToken,videoBody)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    public Observable<BaseBean<VideoDataBean>> hotVideoLists(String appToken, VideoBody videoBody){
        return api.hotVideoLists(appToken,videoBody)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    public Observable<BaseBean<VideoBean>> getVideoInfor(String appToken, String videoId, String videoUrl){
        return api.getVideoInfor(appToken,videoId,videoUrl)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    public Observable<BaseBean<String>> browseVideo(String appToken, String jwtToken,String videoId){
        return api.browseVideo(appToken,jwtToken,videoId)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    public Observable<BaseBean<DynamicAndVideoBean>> getDynamicAndVideoNum(String appToken,String memberId){
        return api.getDynamicAndVideoNum(appToken, memberId)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

    /**
     * The token is the app token, and it is the only argument sent.
     */
    public Observable<BaseBean<HelperVideoBean>> helperVideo(String token){
        return api.helperVideo(token)
                .subscribeOn(Schedulers.io()).map(httpBaseBeanResponse -> peeloffMould.post(httpBaseBeanResponse));
    }

}
