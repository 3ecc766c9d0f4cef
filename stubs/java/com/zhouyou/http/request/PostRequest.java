// Stand-in for the EasyHttp network library: posts a JSON body, answers {"code","msg","data"}.
package com.zhouyou.http.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class PostRequest {
    private final String url;
    private String json = "";

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest upJson(String json) {
        this.json = json;
        return this;
    }

    /**
     * Returns nothing in this stub, unlike EasyHttp, whose execute returns a Disposable that the
     * caller can keep to cancel the request; a call started here cannot be cancelled.
     */
    public <T> void execute(SimpleCallBack<T> callBack) {
        EasyHttp http = EasyHttp.getInstance();
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder()
                .url(HttpUrl.get(http.getBaseUrl()).resolve(url))
                .post(RequestBody.create(MediaType.get("application/json; charset=utf-8"), json))
                .build();
        http.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onError(new ApiException("网络错误：" + e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Runnable answer;
                try {
                    JsonObject root = new Gson().fromJson(response.body().string(), JsonObject.class);
                    int code = root.get("code").getAsInt();
                    String msg = root.has("msg") ? root.get("msg").getAsString() : "";
                    if (code == 0) {
                        T data = new Gson().fromJson(root.get("data"), callBack.getType());
                        answer = () -> callBack.onSuccess(data);
                    } else {
                        answer = () -> callBack.onError(new ApiException(msg));
                    }
                } catch (RuntimeException e) {
                    answer = () -> callBack.onError(new ApiException("数据解析错误"));
                }
                main.post(answer);
            }
        });
    }
}
