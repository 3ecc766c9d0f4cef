/*
 * Walks driver registration from start to end and then checks that login refuses the new account
 * while it is under review. The path runs through the account step, the person, vehicle and photo
 * parts of RegisterActivity2, and the submit screen. Each activity is built by hand from the
 * intent the previous screen started. Picker results are handed back with receiveResult, so one
 * screen's output feeds the next. The other tests push each step's checks in turn, and each check
 * reports only its first failing field. Static helpers type, click, lay out RecyclerView rows and
 * wait for toasts.
 */
package com.lm.zhanghe.driver.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.lm.zhanghe.driver.AppTestBase;
import com.lm.zhanghe.driver.R;
import com.lm.zhanghe.titlebar.widget.CommonTitleBar;
import com.zhouyou.http.EasyHttp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

public class RegisterFlowTest extends AppTestBase {

    @Test
    public void registersThroughAllStepsAndWaitsForReview() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_register);
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class, nextStarted()).setup().get();
        type(reg, R.id.et_input_phone, "13900000099");
        // The SMS code is only printed to standard output, so System.out is swapped for a buffer
        // while the code is requested. It is restored in finally so that a timeout cannot leave
        // later tests writing into the buffer.
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setOut(new PrintStream(log, true));
        try {
            click(reg, R.id.tv_get_code);
            waitUntil(() -> log.toString().contains("SMS code for 13900000099"));
        } finally {
            System.setOut(out);
        }
        // The regex keeps only the digits after this phone's code line, and (?s) lets .* run
        // across the other logged lines.
        type(reg, R.id.et_input_code, log.toString().replaceAll("(?s).*SMS code for 13900000099: (\\d+).*", "$1"));
        type(reg, R.id.et_input_pwd, "abc123");
        type(reg, R.id.et_confirm_pwd, "abc123");
        pickCity(reg);
        click(reg, R.id.tv_ok);
        // The intent for step two must carry a temporary_id starting with T, and RegisterActivity2
        // is built from that same intent.
        Intent step2 = nextStarted();
        assertTrue(step2.getStringExtra("temporary_id").startsWith("T"));

        RegisterActivity2 act = Robolectric.buildActivity(RegisterActivity2.class, step2).setup().get();
        passPerson(act);
        type(act, R.id.et_input_car_num, "鲁Q55555");
        pickCarType(act);
        // The specification list fills only after a car type is chosen. Row 2 of its four rows is
        // picked and must then show as checked.
        waitUntil(() -> rv(act, R.id.rv_specification).getAdapter().getItemCount() == 4);
        clickRow(rv(act, R.id.rv_specification), 2);
        assertTrue(((CheckedTextView) row(rv(act, R.id.rv_specification), 2)).isChecked());
        click(act, R.id.tv_ok_2);
        // rl_three holds the photo part and becomes visible only once the vehicle part passes.
        waitUntil(() -> act.findViewById(R.id.rl_three).getVisibility() == View.VISIBLE);
        // The tests fill all five photo tiles. The last one is answered as a content URI and the
        // others as files, so both kinds of picker answer are exercised.
        for (int tile = 0; tile < 5; tile++) {
            pickPhoto(act, tile, tile == 4);
        }
        click(act, R.id.textView);
        Intent submit = nextStarted();
        assertEquals(RegisterSubmitActivity.class.getName(), submit.getComponent().getClassName());
        assertTrue(act.isFinishing());
        Robolectric.buildActivity(RegisterSubmitActivity.class, submit).setup();

        // This reuses the login activity built at the start. Signing in with the new account must
        // produce the under-review toast, not a login.
        type(login, R.id.et_phone, "13900000099");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.tv_login);
        toast("账号审核中，请耐心等待");
    }

    /**
     * The errors come one at a time: first the missing code, then the unequal passwords. Only when
     * both passwords match and a city is picked does the server get to reject 000000 as a wrong
     * code. No next activity is started at any point.
     */
    @Test
    public void accountStepReportsFirstWrongFieldUnequalPasswordsAndWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(reg, R.id.et_input_phone, "13900000099");
        type(reg, R.id.et_input_pwd, "abc123");
        click(reg, R.id.tv_ok);
        toast("请输入验证码");
        type(reg, R.id.et_input_code, "000000");
        type(reg, R.id.et_confirm_pwd, "abc124");
        click(reg, R.id.tv_ok);
        toast("两次输入的密码不一致");
        type(reg, R.id.et_confirm_pwd, "abc123");
        pickCity(reg);
        click(reg, R.id.tv_ok);
        toast("验证码错误");
        assertEquals(null, shadowOf(reg).getNextStartedActivity());
    }

    /**
     * With both the name and the id wrong, the toast names only the name field. A well-formed id
     * that does not match the name is refused and rl_one stays shown. The title bar's left view
     * asks for confirmation, and the positive answer finishes the activity.
     */
    @Test
    public void personStepReportsFirstWrongFieldAndIdMismatchAndTitleBarLeaves() {
        RegisterActivity2 act = Robolectric.buildActivity(RegisterActivity2.class).setup().get();
        type(act, R.id.et_input_real_name, "ab");
        type(act, R.id.et_input_idcard, "123");
        click(act, R.id.tv_ok);
        toast("真实姓名格式错误");
        type(act, R.id.et_input_real_name, "王小明");
        type(act, R.id.et_input_idcard, "371302198001011239");
        type(act, R.id.et_input_contact, "王大明");
        type(act, R.id.et_input_contact_phone, "13900000098");
        click(act, R.id.tv_ok);
        toast("身份证和姓名不匹配");
        assertEquals(View.VISIBLE, act.findViewById(R.id.rl_one).getVisibility());
        ((CommonTitleBar) act.findViewById(R.id.title_bar)).getLeftCustomView().performClick();
        yes();
        assertTrue(act.isFinishing());
    }

    /**
     * The server refuses a plate that is already registered. With rb_other checked the name check
     * fails, and back on rb_self the missing car type is reported. In the photo part, submitting
     * with only tile 0 filled is refused, and the back key asks the same leave question as the
     * title bar.
     */
    @Test
    public void vehicleAndPhotoStepsRefuseTakenPlateFirstWrongFieldAndMissingPhoto() throws Exception {
        RegisterActivity2 act = Robolectric.buildActivity(RegisterActivity2.class).setup().get();
        passPerson(act);
        type(act, R.id.et_input_car_num, "鲁Q12345");
        click(act, R.id.tv_ok_2);
        toast("该车牌已注册");
        type(act, R.id.et_input_car_num, "鲁Q55555");
        click(act, R.id.rb_other);
        click(act, R.id.tv_ok_2);
        toast("姓名不正确");
        click(act, R.id.rb_self);
        click(act, R.id.tv_ok_2);
        toast("请选择车辆类型");
        pickCarType(act);
        click(act, R.id.tv_ok_2);
        waitUntil(() -> act.findViewById(R.id.rl_three).getVisibility() == View.VISIBLE);
        pickPhoto(act, 0, false);
        click(act, R.id.textView);
        toast("请上传手持身份证照片");
        act.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        yes();
        assertTrue(act.isFinishing());
    }

    /**
     * Fills the person part with an id that passes, then waits for rl_two, the vehicle part, to
     * appear.
     */
    private void passPerson(RegisterActivity2 act) {
        type(act, R.id.et_input_real_name, "王小明");
        type(act, R.id.et_input_idcard, "371302199002022348");
        type(act, R.id.et_input_contact, "王大明");
        type(act, R.id.et_input_contact_phone, "13900000098");
        click(act, R.id.tv_ok);
        waitUntil(() -> act.findViewById(R.id.rl_two).getVisibility() == View.VISIBLE);
    }

    /**
     * Opens the city dialog and picks its first item, after which the city label must show that
     * item.
     */
    private void pickCity(Activity reg) {
        click(reg, R.id.tv_select_city);
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("临沂", ((TextView) reg.findViewById(R.id.tv_select_city)).getText().toString());
    }

    /**
     * The type picker is its own activity. Clicking its row 2 finishes it with a result. That
     * result is delivered to act with the original request intent, so the request code matches
     * what act expects.
     */
    private void pickCarType(RegisterActivity2 act) {
        click(act, R.id.et_input_car_type);
        Intent request = nextStarted();
        RegisterCarTypeActivity types = Robolectric.buildActivity(RegisterCarTypeActivity.class, request).setup().get();
        waitUntil(() -> rv(types, R.id.rv_list).getAdapter().getItemCount() > 0);
        clickRow(rv(types, R.id.rv_list), 2);
        assertTrue(types.isFinishing());
        shadowOf(act).receiveResult(request, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("小货车", ((TextView) act.findViewById(R.id.et_input_car_type)).getText().toString());
    }

    /** Taps a tile, answers the picker with a small image (a file, or a content:// URI) and waits for its upload. */
    private void pickPhoto(RegisterActivity2 act, int tile, boolean asContent) throws Exception {
        // The same three bytes are written either to a temporary .jpg file or behind a content
        // URI, depending on asContent.
        byte[] image = {1, 2, 3};
        clickRow(rv(act, R.id.rv_list), tile);
        Uri answer = asContent ? contentPhoto(image) : Uri.fromFile(Files.write(File.createTempFile("photo", ".jpg").toPath(), image).toFile());
        // The picker intent started by the tile tap is answered with RESULT_OK and the URI as its
        // data.
        shadowOf(act).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(answer));
        // The upload goes through EasyHttp's OkHttp client. Waiting until none of its calls are
        // running, then idling the main looper, lets the upload callback update the tile before
        // the next tap.
        waitUntil(() -> EasyHttp.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Presses the newest dialog's positive button and runs the queued main-thread work, so its
     * effect, such as finishing, can be asserted right away.
     */
    private static void yes() {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Polls because toasts raised from network callbacks arrive after the click returns.
     */
    private static void toast(String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private static RecyclerView rv(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * The list is measured 1080 wide with unspecified height so that rows are not cut off by a
     * screen height. Without that, findViewHolderForAdapterPosition could return null for a later
     * position.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void clickRow(RecyclerView rv, int position) {
        row(rv, position).performClick();
    }
}
