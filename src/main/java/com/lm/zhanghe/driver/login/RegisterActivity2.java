/*
 * Drives a three-stage driver sign-up screen: personal details, then vehicle details, then five
 * document photos. initTimeLine shows one stage panel at a time and colours the progress marks up
 * to that stage. Each stage writes the values it accepts into one shared RegisterRequestEntity
 * created in processLogic, and the radio group, the spec list, the car type picker and the photo
 * uploads fill it too. Stage one validates locally, then a background thread posts the ID number
 * and name to a checking URL and hands the response code to mHandler, which moves to stage two on
 * code 0. The plate button asks the presenter to verify the number, stage two's checks run when
 * next() is called, and stage three submits the entity, with getJoinInfo opening the submit
 * screen.
 */
package com.lm.zhanghe.driver.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lm.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.component_base.util.PictureSelectorConfig;
import com.lm.component_base.util.utilcode.util.LogUtils;
import com.lm.component_base.util.utilcode.util.RegexUtils;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.driver.configuration.UtilsModel;
import com.lm.zhanghe.driver.configuration.entity.SpecialSpecification;
import com.lm.zhanghe.driver.login.adapter.CarSpecificationAdapter;
import com.lm.zhanghe.driver.login.adapter.RegisterImageAdapter;
import com.lm.zhanghe.driver.login.entity.RegisterImageEntity;
import com.lm.zhanghe.driver.login.entity.RegisterRequestEntity;
import com.lm.zhanghe.driver.login.entity.RegisterStep1Result;
import com.lm.zhanghe.driver.login.mvp.contract.RegisterContract;
import com.lm.zhanghe.driver.login.mvp.presenter.RegisterPresenter;
import com.lm.zhanghe.driver.wiget.RegisterExitPopup;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @package name：com.lm.zhanghe.driver.login
 */
public class RegisterActivity2 extends BaseMvpAcitivity<RegisterContract.RegisterView, RegisterContract.RegisterPresenter> implements RegisterContract.RegisterView {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    /**
     * The tv_line and tv_point views form the progress bar that initTimeLine repaints on every
     * stage change.
     */
    @BindView(R.id.tv_line_1)
    TextView tvLine1;
    @BindView(R.id.tv_point_1)
    TextView tvPoint1;
    @BindView(R.id.tv_line_2)
    TextView tvLine2;
    @BindView(R.id.tv_point_2)
    TextView tvPoint2;
    @BindView(R.id.tv_line_3)
    TextView tvLine3;
    @BindView(R.id.tv_point_3)
    TextView tvPoint3;
    @BindView(R.id.tv_line_4)
    TextView tvLine4;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.et_input_real_name)
    EditText etInputRealName;
    @BindView(R.id.et_input_idcard)
    EditText etInputIdcard;
    @BindView(R.id.et_input_contact)
    EditText etInputContact;
    @BindView(R.id.et_input_contact_phone)
    EditText etInputContactPhone;
    @BindView(R.id.tv_ok_2)
    TextView tvOk2;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_timeline_one)
    TextView tvTimelineOne;
    @BindView(R.id.tv_timeline_two)
    TextView tvTimelineTwo;
    @BindView(R.id.tv_timeline_three)
    TextView tvTimelineThree;
    @BindView(R.id.cb_foramt)
    CheckBox cbForamt;
    /**
     * The three stage panels are looked up with findViewById in initWidget rather than bound, and
     * initTimeLine keeps at most one of them visible.
     */
    private View layout_one;


    /**
     * Holds five entries in a fixed order, so adapter positions 0 to 4 are the indexes that
     * setImageData maps to request fields.
     */
    private RegisterImageAdapter mImagesAdapter;
    /**
     * Read from the launching intent in processLogic and copied into the request entity.
     */
    private String temporary_id;

    /**
     * Current stage, 1 to 3. Only mHandler (to 2) and step2 (to 3) change it, and each change is
     * followed by initTimeLine.
     */
    private int mStatus = 1;
    /**
     * The single request object every stage writes into. It is created in processLogic, so the
     * radio and spec listeners depend on that having run.
     */
    private RegisterRequestEntity mRequestEnttiy;
    private View layout_two;
    private View layout_three;
    @BindView(R.id.et_input_car_num)
    EditText etInputCarNum;
    @BindView(R.id.et_input_car_type)
    TextView etInputCarType;

    /**
     * Tile last tapped. It is set before the picture selector opens, so onActivityResult knows
     * which tile the photo belongs to.
     */
    private int mImageSelect = 0;
    /** Tile of the photo whose upload is running, taken when the photo comes back. */
    private int mUploadSelect = 0;
    @BindView(R.id.rg_Orientation)
    RadioGroup rg;
    @BindView(R.id.layout_name)
    LinearLayout nameLayout;
    @BindView(R.id.layout_num)
    LinearLayout numLayout;
    @BindView(R.id.layout_phone)
    LinearLayout phoneLayout;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rv_specification)
    RecyclerView rvSpecification;
    private CarSpecificationAdapter mSpecificationAdapter;
    /**
     * Id of the checked owner radio button. It stays 0 until the group's selection first changes,
     * and step2 checks the other-owner fields only when it equals rb_other.
     */
    private int radioButtonId;
    @BindView(R.id.et_input_car_other_name)
    EditText nameET;
    @BindView(R.id.et_input_car_other_num)
    EditText numET;
    @BindView(R.id.et_input_car_other_phone)
    EditText phoneET;
    /**
     * Shows the three other-owner input rows only for rb_other. It writes xsz_type "0", "1" or "2"
     * for rb_self, rb_other and rb_company, and leaves both the rows and the request unchanged for
     * any other id.
     */
    private RadioGroup.OnCheckedChangeListener radioGrouplisten = (group, checkedId) -> {
        radioButtonId = group.getCheckedRadioButtonId();
        switch (radioButtonId) {
            case R.id.rb_self:
                nameLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                mRequestEnttiy.setXsz_type("0");
                break;
            case R.id.rb_other:
                nameLayout.setVisibility(View.VISIBLE);
                numLayout.setVisibility(View.VISIBLE);
                phoneLayout.setVisibility(View.VISIBLE);
                mRequestEnttiy.setXsz_type("1");
                break;
            case R.id.rb_company:
                nameLayout.setVisibility(View.GONE);
                phoneLayout.setVisibility(View.GONE);
                numLayout.setVisibility(View.GONE);
                mRequestEnttiy.setXsz_type("2");
                break;
            default:
                break;
        }
    };


    /**
     * Uses matches(), so the whole name must be 2 to 20 characters from the class. For example,
     * "ab张三" fails.
     */
    public static boolean isChinese(String strName) {
        // The class covers the CJK unified ideograph range, the compatibility ideograph range and
        // the middle dot. So "张·三" passes as three characters, while a single "张" fails the
        // minimum of two. The pattern is compiled again on every call.
        String regEx = "[\u4e00-\u9fa5\uF900-\uFA2D\u00b7]{2,20}";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(strName);
        return m.matches();
    }


    @Override
    protected void initWidget() {
        // Must run before processLogic, because initTimeLine hides and shows these panels.
        layout_one = findViewById(R.id.rl_one);
        layout_two = findViewById(R.id.rl_two);
        layout_three = findViewById(R.id.rl_three);

        // The listener ignores the action, so any title bar event opens the exit popup, the same
        // popup the back key opens.
        titleBar.setListener((view, action, extra) -> {
            RegisterExitPopup.getInstance().init(getContext(), titleBar);
        });
        tvOk.setOnClickListener(view -> step1());
        // Only checks that the plate is non-empty before asking the presenter. step2's fuller
        // checks run later, when the presenter calls next().
        tvOk2.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(etInputCarNum.getText().toString())) {
                mPresenter.verificationCarNum(etInputCarNum.getText().toString());
            } else {
                showToast("请输入车牌号");
            }
        });
        textView.setText("确认注册");
        textView.setOnClickListener(view -> step3());
        // Opens the car type picker. Its answer comes back in onActivityResult under
        // CAR_TYPE_CODE.
        etInputCarType.setOnClickListener(view -> {
            startActivityForResult(new Intent(getContext(), RegisterCarTypeActivity.class), RegisterCarTypeActivity.CAR_TYPE_CODE);
        });
        rg.setOnCheckedChangeListener(radioGrouplisten);
    }

    @Override
    protected void processLogic() {
        // Order matters: the entity must exist before initTimeLine and the adapters give the user
        // a way to trigger listeners that write into it. getSpecialSpecification fills the spec
        // list asynchronously.
        temporary_id = getIntent().getStringExtra("temporary_id");
        mRequestEnttiy = new RegisterRequestEntity();
        mRequestEnttiy.setTemporary_id(temporary_id);
        initTimeLine(mStatus);
        initAdapter();
        getSpecialSpecification();
        // Default owner type, the same value the rb_self branch of the radio listener writes.
        mRequestEnttiy.setXsz_type("0");
    }

    /*
     * 初始化时间线
     * */
    private void initTimeLine(int status) {
        // Resets every mark to grey and every panel to hidden, then the switch repaints up to the
        // given stage. For example, status 2 shows panel two and colours line1, point1, line2 and
        // point2, while line3, point3 and line4 stay grey. A status outside 1 to 3 leaves all
        // panels hidden.
        tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
        tvTimelineThree.setTextColor(ContextCompat.getColor(getContext(), R.color.color666666));
        layout_one.setVisibility(View.GONE);
        layout_two.setVisibility(View.GONE);
        layout_three.setVisibility(View.GONE);
        tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        tvPoint3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.point));
        tvLine4.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colord2d2d2));
        switch (status) {
            case 1:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_one.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                break;
            case 2:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_two.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                break;
            case 3:
                tvTimelineOne.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineTwo.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                tvTimelineThree.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
                layout_three.setVisibility(View.VISIBLE);
                tvLine1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint2.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine3.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                tvPoint3.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.register_icon_info_02));
                tvLine4.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorTheme));
                break;
        }
    }

    private void initAdapter() {
        // Label order fixes which request field each tile feeds: ID, hand-held ID, licence,
        // vehicle licence, car side. Each entry starts with path "" until a photo is picked.
        String[] ss = new String[]{"身份证照片", "手持身份证照片", "驾驶证照片", "行驶证照片", "车辆45°侧面照片"};
        List<RegisterImageEntity> list = new ArrayList<>();
        for (String s : ss) {
            list.add(new RegisterImageEntity(s, ""));
        }
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        mImagesAdapter = new RegisterImageAdapter(list);
        rvList.setAdapter(mImagesAdapter);
        // Records the tapped position, then opens the selector. The chosen photo returns through
        // onActivityResult's non-car-type branch.
        mImagesAdapter.setOnItemClickListener((adapter, view, position) -> {
            mImageSelect = position;
            PictureSelectorConfig.getInstance().create(this, null, 1, false);
        });

        mSpecificationAdapter = new CarSpecificationAdapter(new ArrayList<>());
        rvSpecification.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSpecification.setAdapter(mSpecificationAdapter);
        mSpecificationAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Flips the tapped item, then rebuilds car_spec from every checked item in list order,
            // joining ids with no separator. For example, checked ids 2 and 5 give "25".
            SpecialSpecification specification = ((SpecialSpecification) adapter.getData().get(position));
            specification.setChecked(!specification.isChecked());

            StringBuilder builder = new StringBuilder();
            List<SpecialSpecification> data = adapter.getData();
            for (SpecialSpecification specification1 : data) {
                if (specification1.isChecked()) {
                    builder.append(specification1.getId());
                }
            }
            mRequestEnttiy.setCar_spec(builder.toString());

            // Redraws so the flipped check state shows.
            mSpecificationAdapter.notifyDataSetChanged();
        });
    }

    @SuppressLint("CheckResult")
    private void step1() {
        // Each source emits one boolean synchronously on subscribe, and zip pairs these first
        // values into the combiner. Names must pass isChinese, the ID must pass personIdValidation
        // and the phone must pass isMobileExact.
        Observable.zip(Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    String string = etInputRealName.getText().toString();
                    emitter.onNext(!TextUtils.isEmpty(string) && isChinese(string));
                }), Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(etInputIdcard.getText().toString()) && RegexUtils.personIdValidation(etInputIdcard.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) -> {
                    String string = etInputContact.getText().toString();
                    emitter.onNext(!TextUtils.isEmpty(string) && isChinese(string));
                }), Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(etInputContactPhone.getText().toString()) && RegexUtils.isMobileExact(etInputContactPhone.getText().toString()))),
                (b1, b2, b3, b4) -> {
                    // Checks run in field order, and each value is stored only after its own check
                    // passes. A failure shows one toast and stops, and fields that passed before
                    // it stay stored.
                    if (!b1) {
                        showToast("真实姓名格式错误");
                        return false;
                    }
                    mRequestEnttiy.setReal_name(etInputRealName.getText().toString());
                    if (!b2) {
                        showToast("身份证号码格式不正确");
                        return false;
                    }
                    mRequestEnttiy.setId_num(etInputIdcard.getText().toString());
                    if (!b3) {
                        showToast("紧急联系人姓名格式错误");
                        return false;
                    }
                    mRequestEnttiy.setContact_man(etInputContact.getText().toString());
                    if (!b4) {
                        showToast("手机号码格式不正确");
                        return false;
                    }
                    mRequestEnttiy.setContact_mobile(etInputContactPhone.getText().toString());
                    return true;
                }).
                subscribe(aBoolean -> {
                    if (aBoolean) {
                        // the ID check runs over the network, so it must leave the main thread
                        mThread = new POSTThread();
                        mThread.start();
                    }
                });
    }

    /**
     * Holds the latest ID-check thread. Every successful step1 starts a new one, and earlier
     * threads are not stopped.
     */
    private Thread mThread;

    class POSTThread extends Thread {
        @Override
        public void run() {
            checkIdHttpPost();
        }
    }

    /**
     * Runs on POSTThread and reads the ID and name EditTexts from there. The request body is
     * form-encoded as key=value pairs, each followed by '&'. Because it comes from a HashMap, the
     * order of id_num and real_name is not fixed.
     */
    public void checkIdHttpPost() {
        try {
            URL url = new URL(getString(R.string.id_check_url));

            URLConnection urlConnection = url.openConnection();
            urlConnection.setDoInput(true); // 表示从服务器获取数据
            urlConnection.setDoOutput(true); // 表示向服务器写数据

            // 获得上传信息的流
            try (DataOutputStream dos = new DataOutputStream(urlConnection.getOutputStream())) {

                StringBuilder sb = new StringBuilder();
                Map<String, String> map = new HashMap<>();
                map.put("id_num", etInputIdcard.getText().toString());
                map.put("real_name", etInputRealName.getText().toString());
                for (String key : map.keySet()) {

                    // URLEncoder turns each value into ASCII using UTF-8, which keeps writeBytes,
                    // which writes only the low byte of each char, from losing characters such as
                    // Chinese names.
                    sb.append(key + "=" + URLEncoder.encode(map.get(key), "UTF-8")).append("&");
                }
                dos.writeBytes(sb.toString());
                dos.flush();
            }

            // 获取服务器返回信息
            StringBuilder stringBuilder = new StringBuilder();
            // The whole reply is joined line by line, without line breaks, before it is parsed as
            // one JSON object.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()))) {

                String line = null;
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }

            Log.e("TAG", stringBuilder.toString());
            JSONObject jsObject = new JSONObject(stringBuilder.toString());

            // The "code" string is parsed to an int and handed to mHandler, so the stage change
            // happens on the main thread.
            String code = jsObject.getString("code");
            Message obtain = Message.obtain();
            obtain.arg1 = Integer.parseInt(code);
            mHandler.sendMessage(obtain);
        } catch (MalformedURLException e) {
            // A malformed URL is only logged here, with no toast, unlike the I/O and JSON failures
            // below.
            e.printStackTrace();
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            // Posted to the UI thread, since this catch runs on POSTThread.
            runOnUiThread(() -> showToast("身份证校验失败，请重试"));
        }

    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1 == 0) {
                LogUtils.d("个人信息");
                mStatus = 2;
                initTimeLine(mStatus);
            } else {
                showToast("身份证和姓名不匹配");
            }
        }
    };

    @Override
    public void next() {
        // Callback through which the presenter triggers the stage-two checks.
        step2();
    }

    @SuppressLint("CheckResult")
    private void step2() {
        // Same zip pattern as step1, but every source only tests for non-empty text, so the plate
        // message appears only for an empty plate.
        Observable.zip(
                Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(etInputCarNum.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(etInputCarType.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(nameET.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(numET.getText().toString()))),
                Observable.create((ObservableEmitter<Boolean> emitter) ->
                        emitter.onNext(!TextUtils.isEmpty(phoneET.getText().toString()))),
                (b1, b2, b3, b4, b5) -> {
                    if (!b1) {
                        showToast("车牌号格式不正确");
                        return false;
                    }
                    mRequestEnttiy.setCar_number(etInputCarNum.getText().toString());

                    // The other-owner name, ID and phone are required and stored only when
                    // rb_other is checked. Otherwise their text is ignored.
                    if (radioButtonId == R.id.rb_other) {
                        if (!b3) {
                            showToast("姓名不正确");
                            return false;
                        }
                        mRequestEnttiy.setOther_name(nameET.getText().toString());
                        if (!b4) {
                            showToast("身份证不正确");
                            return false;
                        }
                        mRequestEnttiy.setOid_num(numET.getText().toString());
                        if (!b5) {
                            showToast("电话号码不正确");
                            return false;
                        }
                        mRequestEnttiy.setOther_mobile(phoneET.getText().toString());
                    }


                    // Car type is checked last, so its toast appears only after the plate and any
                    // owner fields pass. car_type itself is set by the picker result, not here.
                    if (!b2) {
                        showToast("请选择车辆类型");
                        return false;
                    }


                    return true;
                })
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        LogUtils.d("车辆信息");
                        mStatus = 3;
                        initTimeLine(mStatus);
                    }
                });
    }

    private void step3() {
        // Checks the five uploaded URLs in tile order, and the first missing one stops with its
        // toast. The fields are filled only by setImageData, so a photo that is picked but not yet
        // uploaded still fails here.
        if (TextUtils.isEmpty(mRequestEnttiy.getId_img())) {
            showToast("请上传身份证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getId_hand_img())) {
            showToast("请上传手持身份证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getDriver_img())) {
            showToast("请上传驾驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getVehicle_img())) {
            showToast("请上传行驶证照片");
            return;
        }
        if (TextUtils.isEmpty(mRequestEnttiy.getCar_img())) {
            showToast("请上传车辆侧面照片照片");
            return;
        }
        LogUtils.d("照片信息");
        showToast("注册提交");
        // Once all five URLs are present, the whole entity is sent. Success comes back through
        // getJoinInfo.
        mPresenter.register(mRequestEnttiy);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results from either the car type picker or the photo selector are ignored.
        if (resultCode == RESULT_OK) {
            // CAR_TYPE_CODE is the car type picker. Its "type" goes into the request and its "name"
            // is only displayed.
            if (requestCode == RegisterCarTypeActivity.CAR_TYPE_CODE) {
                if (data != null) {
                    // A null data intent leaves both the stored type and the shown name unchanged.
                    String type = data.getStringExtra("type");
                    String name = data.getStringExtra("name");
                    mRequestEnttiy.setCar_type(type);
                    etInputCarType.setText(name);
                }
            } else {
                // Any result other than CAR_TYPE_CODE is treated as coming from the picture
                // selector. With no media the path is "", and it is still set on the tile and
                // uploaded.
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                String path = "";
                if (localMedia.size() > 0) {
                    path = localMedia.get(0).getCompressPath();
                }
                // Shows the picked path on the tile right away. The URL reaches the request only
                // when the upload finishes in setImageData.
                mImagesAdapter.getData().get(mImageSelect).setPath(path);
                mUploadSelect = mImageSelect;
                mPresenter.uploadImage(path);
            }
        }

    }

    @Override
    public RegisterContract.RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public RegisterContract.RegisterView createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.register_activity2;
    }

    @Override
    public void setImageData(String url) {
        // Refreshes the tiles so the path set in onActivityResult appears. An index outside 0 to 4
        // would only refresh and store nothing.
        mImagesAdapter.notifyDataSetChanged();
        // The index was taken when the image came back, so a tap on another tile before the
        // result returns does not move the URL to that tile.
        switch (mUploadSelect) {
            case 0:
                mRequestEnttiy.setId_img(url);
                break;
            case 1:
                mRequestEnttiy.setId_hand_img(url);
                break;
            case 2:
                mRequestEnttiy.setDriver_img(url);
                break;
            case 3:
                mRequestEnttiy.setVehicle_img(url);
                break;
            case 4:
                mRequestEnttiy.setCar_img(url);
                break;
        }
    }

    @Override
    public void getJoinInfo(RegisterStep1Result result) {
        // The result is not read. finish() takes this screen off the back stack, so back from the
        // submit screen does not return to the form.
        startActivity(new Intent(getContext(), RegisterSubmitActivity.class));
        finish();
    }

    private void getSpecialSpecification() {
        // onError is empty, so on failure the spec list stays empty and car_spec is never set.
        UtilsModel.getInstance().specialSpecification(new SimpleCallBack<List<SpecialSpecification>>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(List<SpecialSpecification> response) {
                mSpecificationAdapter.setNewData(response);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back shows the exit popup instead of closing, and returning true consumes the key. Other
        // keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            RegisterExitPopup.getInstance().init(getContext(), titleBar);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
