/*
 * Wraps the Api calls used by the mind-test screens. Every method subscribes its Api call on the
 * io scheduler and maps the retrofit2 Response through PeeloffModule.post. The value post returns
 * is what the caller receives as a BaseBean. Callers pass the stored user token as header, and the
 * two write methods also take a separate token and a request body.
 */
package com.obdario.yezai.ui.mindtest;

import com.obdario.yezai.common.entity.AnswersBody;
import com.obdario.yezai.common.entity.BaseBean;
import com.obdario.yezai.common.entity.QuestionsDataBean;
import com.obdario.yezai.common.entity.TestOtherBean;
import com.obdario.yezai.common.entity.TestResultBean;
import com.obdario.yezai.common.entity.UserPointBean;
import com.obdario.yezai.common.entity.UserPointListsBean;
import com.obdario.yezai.common.entity.ViewPointBody;
import com.obdario.yezai.network.Api;
import com.obdario.yezai.network.module.PeeloffModule;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Response;

public class MindTestProxy {
    /**
     * Both fields are set once by the injected constructor and used by every method; peeloffMould
     * converts each raw Response before it reaches callers.
     */
    Api api;
    PeeloffModule peeloffMould;

    @Inject
    public MindTestProxy(Api api, PeeloffModule peeloffMould) {
        this.api = api;
        this.peeloffMould = peeloffMould;
    }

    /**
     * Because subscribeOn is applied here, callers need not pick a scheduler to keep the request
     * off the main thread. MindTestPresenter only adds observeOn(mainThread) before reaching the
     * view.
     */
    public Observable<BaseBean<ArrayList<UserPointBean>>> getViewpoint(String header, String memberId){
        Observable<Response<BaseBean<ArrayList<UserPointBean>>>> observable =
                api.getViewpoint(header, memberId).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<UserPointListsBean>> getViewpointLists(String header, String memberId){
        Observable<Response<BaseBean<UserPointListsBean>>> observable =
                api.getViewpointLists(header, memberId).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }

    /**
     * header and token are distinct. MindTestPresenter passes the stored user token as header and
     * the data of a LoginProxy.getToken() response as token.
     */
    public Observable<BaseBean<String>> updataViewpoint(String header, String token, ViewPointBody viewPointBody){
        Observable<Response<BaseBean<String>>> observable =
                api.updataViewpoint(header, token, viewPointBody).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }

    /**
     * memberId is forwarded unchanged, and MindTestPresenter.getQuestionsList always passes "0"
     * here.
     */
    public Observable<BaseBean<ArrayList<QuestionsDataBean>>> getMindTestLists(String header, String memberId){
        Observable<Response<BaseBean<ArrayList<QuestionsDataBean>>>> observable =
                api.getMindTestLists(header, memberId).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<String>> saveMindTest(String header, String token, AnswersBody answersBody){
        Observable<Response<BaseBean<String>>> observable =
                api.saveMindTest(header, token, answersBody).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<TestOtherBean>> getMindTestOtherResult(String header, String memberId){
        Observable<Response<BaseBean<TestOtherBean>>> observable =
                api.getMindTestOtherResult(header, memberId).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }

    public Observable<BaseBean<ArrayList<TestResultBean>>> getMindTestResult(String header, String memberId){
        Observable<Response<BaseBean<ArrayList<TestResultBean>>>> observable =
                api.getMindTestResult(header, memberId).subscribeOn(Schedulers.io());
        return observable.map(response -> peeloffMould.post(response));
    }
}
