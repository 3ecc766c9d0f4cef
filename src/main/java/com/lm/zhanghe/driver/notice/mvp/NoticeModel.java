/*
 * Sends the notice requests: the unread count, one page of the list, and one notice's detail. Each
 * method puts the current access token from App.model and its own parameters into a JSON object,
 * wraps it with MyApi.generateMessage under module "Notice" and that request's action code, and
 * posts the result as a JSON body to the root path with EasyHttp. The caller's callback receives
 * the parsed response, so the model keeps no state besides its shared instance.
 */
package com.lm.zhanghe.driver.notice.mvp;

import com.lm.component_base.api.MyApi;
import com.lm.zhanghe.driver.base.App;
import com.lm.zhanghe.driver.notice.entity.NoticeDetailEntity;
import com.lm.zhanghe.driver.notice.entity.NoticeEntity;
import com.lm.zhanghe.driver.notice.entity.UnreadQuantityEntity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;

import java.util.List;

import org.json.JSONObject;

public class NoticeModel {
    private static NoticeModel sNoticeModel;

    private NoticeModel() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards; the null check
     * takes no lock.
     */
    public static NoticeModel getInstance() {
        if (null == sNoticeModel) {
            sNoticeModel = new NoticeModel();
        }
        return sNoticeModel;
    }

    public void getUnreadNotice(SimpleCallBack<UnreadQuantityEntity> callBack) {
        // Stays empty when building the JSON or the message throws; the catch only prints the
        // trace, so the post below still runs with the empty body.
        String originRequestString = "";
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("access_token", App.model.getAccess_token());
            originRequestString = MyApi.getInstance().generateMessage("Notice", "1001", jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/")
                .upJson(originRequestString)
                .execute(callBack);
    }

    public void getNoticeList(int page, int pageSize, SimpleCallBack<List<NoticeEntity>> callBack) {
        String originRequestString = "";
        try {
            JSONObject paramsObj = new JSONObject();
            paramsObj.put("access_token", App.model.getAccess_token());
            paramsObj.put("page", page);
            paramsObj.put("page_size", pageSize);
            originRequestString = MyApi.getInstance().generateMessage("Notice", "1002", paramsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(originRequestString).execute(callBack);
    }

    public void getNoticeDetail(String noticeId, SimpleCallBack<NoticeDetailEntity> callBack) {
        String originRequestString = "";
        try {
            JSONObject paramsObj = new JSONObject();
            paramsObj.put("access_token", App.model.getAccess_token());
            paramsObj.put("notice_id", noticeId);
            originRequestString = MyApi.getInstance().generateMessage("Notice", "1003", paramsObj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EasyHttp.post("/").upJson(originRequestString).execute(callBack);
    }
}
