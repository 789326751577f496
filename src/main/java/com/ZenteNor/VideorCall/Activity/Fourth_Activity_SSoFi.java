/*
 * Screen that starts a video call session, with settings read from preferences or from the
 * launching intent. The call button's action depends on the string p_2.z. For "1" it picks an
 * unused numbered entry, then either calls startCall at once when microphone and camera are both
 * granted, or requests them with code 123; onRequestPermissionsResult then starts the call or
 * explains how to grant them. For "2" it opens ConnectPrankActivity_SSoFi, for "3" it shows a
 * toast and closes, and for any other value it shows a blocking dialog. startCall gathers every
 * setting through getBooleanPref, getIntPref and getStringPref, checks the server URL, and hands
 * CallLiveActivity_SSoFi an intent full of extras through intentLauncher.showAd. The static
 * callInProgress links startCall, onCreate and onActivityResult across instances.
 */
package com.ZenteNor.VideorCall.Activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.appcompat.widget.p_2;

import com.ZenteNor.VideorCall.LiveCall.CallLiveActivity_SSoFi;
import com.ZenteNor.VideorCall.PrankCall.ConnectPrankActivity_SSoFi;
import com.ZenteNor.VideorCall.R;

import base.BaseActivity;

import app.ads.InterstitialManager;
import app.ads.NativeAdManager;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import listeners.DoneClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class Fourth_Activity_SSoFi extends BaseActivity {

    /**
     * Static, so it keeps its value across activity instances. startCall sets it from
     * commandLineRun, so it is true only for calls auto-started from a VIEW intent. onCreate reads
     * it so a recreated screen does not start a second call, and onActivityResult clears it once
     * the call returns.
     */
    public static boolean callInProgress;

    /**
     * Preference key names resolved from string resources in onCreate. startCall reads these
     * fields, so it must not run before onCreate has filled them, or the lookups would use null
     * keys.
     */
    public String resolutionKey;
    public String fpsKey;
    public String maxVideoBitrateKey;
    public String maxVideoBitrateValueKey;
    public String startAudioBitrateKey;
    public String startAudioBitrateValueKey;
    public String roomServerUrlKey;
    /**
     * Default shared preferences, assigned in onCreate before any call can start; startCall reads
     * the server URL, resolution, fps and bitrates from it.
     */
    public SharedPreferences preferences;
    /**
     * Every launch out of this screen, the prank screen and the live call, goes through this
     * object's showAd with the target intent rather than a direct startActivity.
     */
    public InterstitialManager intentLauncher;


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only code 123 is handled, the code the call button uses when it asks for microphone and
        // camera together.
        if (requestCode == 123) {
            // Results come in the order requested, RECORD_AUDIO then CAMERA, so both indexes must
            // be granted. The length check keeps an empty array, which the system returns when the
            // request is interrupted, from throwing; that case falls through to the explanation
            // dialog.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                //connect
                startCall("connecting..", false, false, false, 0);

            } else {
                //alert box


                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Fourth_Activity_SSoFi.this);
                alertDialogBuilder.setTitle("Permission required");


                // Not cancelable, so back and outside taps are ignored and the user must pick one
                // of the two buttons.
                alertDialogBuilder
                        .setMessage("Please put the Microphone or Camera permission")
                        .setCancelable(false)

                        .setPositiveButton("ok",new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int id) {


                                // Builds a "package:" URI from this app's package name so the
                                // system settings page for this app opens, where the permissions
                                // can be granted by hand.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));

                                startActivity(intent);
                            }
                        })
                        .setNegativeButton("Not Now",new CancelOnClickListener());
                AlertDialog alertDialog = alertDialogBuilder.create();

                alertDialog.show();


            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With readAgain false, the defaults from R.xml.preferences are written only if defaults
        // have never been applied, so values the user already changed are kept while every key
        // still gets a starting value.
        PreferenceManager.setDefaultValues(this, R.xml.preferences, false);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        resolutionKey = getString(R.string.pref_resolution_key);
        fpsKey = getString(R.string.pref_fps_key);
        maxVideoBitrateKey = getString(R.string.pref_maxvideobitrate_key);
        maxVideoBitrateValueKey = getString(R.string.pref_maxvideobitratevalue_key);
        startAudioBitrateKey = getString(R.string.pref_startaudiobitrate_key);
        startAudioBitrateValueKey = getString(R.string.pref_startaudiobitratevalue_key);
        roomServerUrlKey = getString(R.string.pref_room_server_url_key);

        setContentView(R.layout.fourth_activity_ssofi);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.bottom));
        // Created before the click listener is attached, because every branch that leaves this
        // screen calls showAd on it.
        intentLauncher = new InterstitialManager(this);
        NativeAdManager.loadNativeAd(Fourth_Activity_SSoFi.this);

        // Auto-starting a call is tied to the same p_2.z value "1" that the call button uses for a
        // real call.
        if (p_2.z.equals("1")) {

            // Start a call right away when launched through a VIEW intent
            Intent intent = getIntent();
            // Only a VIEW intent triggers the auto-start, and only when no call is already
            // running. Because callInProgress is static, a recreated activity does not launch the
            // call a second time.
            if (Intent.ACTION_VIEW.equals(intent.getAction()) && !callInProgress) {
                // Each extra falls back to false, false and 0 when it is absent. startCall is
                // passed true for commandLineRun, which sets callInProgress and marks the outgoing
                // intent with CMDLINE.
                boolean loopback = intent.getBooleanExtra("org.appspot.apprtc.LOOPBACK", false);
                boolean useValuesFromIntent = intent.getBooleanExtra("org.appspot.apprtc.USE_VALUES_FROM_INTENT", false);
                int runTimeMs = intent.getIntExtra("org.appspot.apprtc.RUNTIME", 0);
                String room = "connecting..";
                startCall(room, true, loopback, useValuesFromIntent, runTimeMs);

            }

        }





        findViewById(R.id.callnow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The press animation plays first, whichever branch below runs.
                Animation myAnim = AnimationUtils.loadAnimation(Fourth_Activity_SSoFi.this, R.anim.viewpush);
                v.startAnimation(myAnim);


                if (p_2.z.equals("1")) {
                    p_2.h0 = false;


                    // Collects every number from 1 to p_2.i0 whose boolean preference, keyed by
                    // the number's decimal string, is false or missing. For example, with p_2.i0 =
                    // 3 and "2" stored as true, the list becomes [1, 3]. If p_2.i0 is 0 or
                    // negative, the list stays empty.
                    int i = 0;
                    ArrayList<Integer> user = new ArrayList<>();
                    boolean called;
                    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

                    user.clear();
                    for (i = 1; i <= p_2.i0; i++) {

                        called = prefs.getBoolean("" + i, false);
                        if (!called) user.add(i);
                    }
                    Random random = new Random();


                    // p_2.o0 is false only when nextInt returns 0, which happens one time in
                    // p_2.l0. For example, p_2.l0 = 4 gives false one time in four. nextInt throws
                    // IllegalArgumentException when p_2.l0 is zero or negative.
                    p_2.o0 = random.nextInt(p_2.l0) != 0;
                    // Shuffling and taking the first element picks an unused number uniformly, for
                    // example [1, 3] gives "1" or "3". When every number is used, p_2.j0 keeps its
                    // old value and p_2.o0 is forced to true.
                    if (user.size() > 0) {
                        Collections.shuffle(user);
                        p_2.j0 = "" + user.get(0);
                    } else {
                        p_2.o0 = true;
                    }

                    //RunTime permission
                    boolean audioGranted = ContextCompat.checkSelfPermission(Fourth_Activity_SSoFi.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
                    boolean cameraGranted = ContextCompat.checkSelfPermission(Fourth_Activity_SSoFi.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                    boolean granted = audioGranted && cameraGranted;

                    if (granted) {
                        String room = "Connecting..";
                        // The room string here starts with a capital C, while the
                        // permission-result path passes "connecting.."; either string becomes
                        // ROOMID unless loopback replaces it.
                        startCall(room, false, false, false, 0);

                    } else {

                        // Returns at once. The user's answer arrives later in
                        // onRequestPermissionsResult under code 123, which starts the same call
                        // only if both are granted.
                        ActivityCompat.requestPermissions(Fourth_Activity_SSoFi.this, new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, 123);
                    }
                } else if (p_2.z.equals("2")) {
                    // The prank screen opens through showAd, just as the live call does.
                    Intent intent = new Intent(Fourth_Activity_SSoFi.this, ConnectPrankActivity_SSoFi.class);
                    intentLauncher.showAd(intent);
                } else if (p_2.z.equals("3")) {
                    Toast.makeText(Fourth_Activity_SSoFi.this, "No User Found !", Toast.LENGTH_SHORT).show();
                    // The screen closes right after the toast, so this value never reaches a call.
                    finish();
                } else {
                    // This covers every p_2.z value other than "1", "2" and "3".
                    final Dialog dialog = new Dialog(Fourth_Activity_SSoFi.this);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    View dialogView = getLayoutInflater().inflate(R.layout.dia_ssofi, null);
                    Rect displayRectangle = new Rect();
                    Window window = getWindow();
                    window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
                    // The minimum width is 90% of the visible display frame, truncated to an int.
                    // For example, a 1080-pixel frame gives 972 pixels.
                    dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
                    dialog.setContentView(dialogView);
                    dialog.setCanceledOnTouchOutside(false);
                    // Both the back button and outside taps are disabled, so the done button,
                    // handled by DoneClickListener, is the only control this code wires on the
                    // dialog.
                    dialog.setCancelable(false);
                    dialogView.findViewById(R.id.done).setOnClickListener(new DoneClickListener(Fourth_Activity_SSoFi.this));
                    dialog.show();

                }


            }
        });

    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * commandLineRun sets callInProgress and the CMDLINE extra. loopback replaces the room with a
     * random number and is sent as LOOPBACK. useValuesFromIntent makes every setting come from this
     * activity's intent instead of preferences.
     */
    public final void startCall(String room, boolean commandLineRun, boolean loopback, boolean useValuesFromIntent, int runTimeMs) {
        // Set before any settings are read, so it already holds commandLineRun even when the URL
        // check below stops the launch.
        callInProgress = commandLineRun;

        // Loopback rooms are a random number from 0 to 99,999,999 as a decimal string, for example
        // 4521 gives "4521"; otherwise the passed room string is used as is.
        String roomId = loopback ? Integer.toString(new Random().nextInt(100000000)) : room;
        // The server URL always comes from preferences, even when useValuesFromIntent is true,
        // because no intent extra is read for it.
        String serverUrl = preferences.getString(this.roomServerUrlKey, getString(R.string.pref_room_server_url_default));

        // Each setting comes either wholly from the intent or wholly from preferences. When read
        // from the intent, a missing extra falls back to the resource default, not to the stored
        // preference.
        boolean videoCallEnabled = getBooleanPref(R.string.pref_videocall_key, "org.appspot.apprtc.VIDEO_CALL", R.string.pref_videocall_default, useValuesFromIntent);
        boolean useScreencapture = getBooleanPref(R.string.pref_screencapture_key, "org.appspot.apprtc.SCREENCAPTURE", R.string.pref_screencapture_default, useValuesFromIntent);
        boolean useCamera2 = getBooleanPref(R.string.pref_camera2_key, "org.appspot.apprtc.CAMERA2", R.string.pref_camera2_default, useValuesFromIntent);
        String videoCodec = getStringPref(R.string.pref_videocodec_key, "org.appspot.apprtc.VIDEOCODEC", R.string.pref_videocodec_default, useValuesFromIntent);
        String audioCodec = getStringPref(R.string.pref_audiocodec_key, "org.appspot.apprtc.AUDIOCODEC", R.string.pref_audiocodec_default, useValuesFromIntent);
        boolean hwCodec = getBooleanPref(R.string.pref_hwcodec_key, "org.appspot.apprtc.HWCODEC", R.string.pref_hwcodec_default, useValuesFromIntent);
        boolean captureToTexture = getBooleanPref(R.string.pref_capturetotexture_key, "org.appspot.apprtc.CAPTURETOTEXTURE", R.string.pref_capturetotexture_default, useValuesFromIntent);
        boolean flexfecEnabled = getBooleanPref(R.string.pref_flexfec_key, "org.appspot.apprtc.FLEXFEC", R.string.pref_flexfec_default, useValuesFromIntent);
        boolean noAudioProcessing = getBooleanPref(R.string.pref_noaudioprocessing_key, "org.appspot.apprtc.NOAUDIOPROCESSING", R.string.pref_noaudioprocessing_default, useValuesFromIntent);
        boolean aecDump = getBooleanPref(R.string.pref_aecdump_key, "org.appspot.apprtc.AECDUMP", R.string.pref_aecdump_default, useValuesFromIntent);
        boolean saveInputAudioToFile = getBooleanPref(R.string.pref_enable_save_input_audio_to_file_key, "org.appspot.apprtc.SAVE_INPUT_AUDIO_TO_FILE", R.string.pref_enable_save_input_audio_to_file_default, useValuesFromIntent);
        boolean useOpenSLES = getBooleanPref(R.string.pref_opensles_key, "org.appspot.apprtc.OPENSLES", R.string.pref_opensles_default, useValuesFromIntent);
        boolean disableBuiltInAEC = getBooleanPref(R.string.pref_disable_built_in_aec_key, "org.appspot.apprtc.DISABLE_BUILT_IN_AEC", R.string.pref_disable_built_in_aec_default, useValuesFromIntent);
        boolean disableBuiltInAGC = getBooleanPref(R.string.pref_disable_built_in_agc_key, "org.appspot.apprtc.DISABLE_BUILT_IN_AGC", R.string.pref_disable_built_in_agc_default, useValuesFromIntent);
        boolean disableBuiltInNS = getBooleanPref(R.string.pref_disable_built_in_ns_key, "org.appspot.apprtc.DISABLE_BUILT_IN_NS", R.string.pref_disable_built_in_ns_default, useValuesFromIntent);
        boolean disableWebRtcAGCAndHPF = getBooleanPref(R.string.pref_disable_webrtc_agc_and_hpf_key, "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", R.string.pref_disable_webrtc_agc_and_hpf_default, useValuesFromIntent);

        // Zero means "not given". Intent values are read only when useValuesFromIntent is true.
        int videoWidth = 0;
        int videoHeight = 0;
        if (useValuesFromIntent) {
            videoWidth = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0);
            videoHeight = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0);

        }

        // The preference is consulted only when both dimensions are still 0, so an intent that
        // gives just one of them keeps the other at 0. The split on runs of spaces and 'x' turns
        // "1280 x 720" into ["1280", "720"]. Any value that does not yield exactly two parts
        // leaves both at 0, and a parse failure resets both to 0.
        if (videoWidth == 0 && videoHeight == 0) {
            String[] resolution = preferences.getString(this.resolutionKey, getString(R.string.pref_resolution_default)).split("[ x]+");
            if (resolution.length == 2) {
                try {
                    videoWidth = Integer.parseInt(resolution[0]);
                    videoHeight = Integer.parseInt(resolution[1]);
                } catch (NumberFormatException e) {
                    videoWidth = 0;
                    videoHeight = 0;
                }
            }
        }
        int videoFps = 0;
        if (useValuesFromIntent) {
            videoFps = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0);

        }

        if (videoFps == 0) {
            // The same split is used here, but only the first part is parsed, and exactly two
            // parts are required. For example "30 fps" yields 30, while a bare "30" gives one part
            // and leaves fps at 0.
            String[] fps = preferences.getString(this.fpsKey, getString(R.string.pref_fps_default)).split("[ x]+");
            if (fps.length == 2) {
                try {
                    videoFps = Integer.parseInt(fps[0]);
                } catch (NumberFormatException e) {
                    videoFps = 0;
                }
            }
        }
        // This extra name is spelled "appsopt"; the same string is written to the outgoing intent
        // below, so the two must stay identical.
        boolean captureQualitySlider = getBooleanPref(R.string.pref_capturequalityslider_key, "org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", R.string.pref_capturequalityslider_default, useValuesFromIntent);
        int videoStartBitrate = 0;
        if (useValuesFromIntent) {
            videoStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", 0);

        }
        // A stored bitrate is used only when the max-bitrate choice differs from its default
        // string. Otherwise it stays 0. The value string is parsed without a catch, so non-numeric
        // text throws NumberFormatException out of startCall.
        if (videoStartBitrate == 0) {
            String maxVideoBitrateDefault = getString(R.string.pref_maxvideobitrate_default);
            String maxVideoBitrate = preferences.getString(this.maxVideoBitrateKey, maxVideoBitrateDefault);
            if (!maxVideoBitrate.equals(maxVideoBitrateDefault)) {
                videoStartBitrate = Integer.parseInt(preferences.getString(this.maxVideoBitrateValueKey, getString(R.string.pref_maxvideobitratevalue_default)));
            }
        }

        int audioStartBitrate = 0;
        if (useValuesFromIntent) {
            audioStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0);

        }
        // Same rule as the video bitrate: the stored value applies only when the choice differs
        // from its default, and the parse is not caught.
        if (audioStartBitrate == 0) {
            String startAudioBitrateDefault = getString(R.string.pref_startaudiobitrate_default);
            String startAudioBitrate = preferences.getString(this.startAudioBitrateKey, startAudioBitrateDefault);
            if (!startAudioBitrate.equals(startAudioBitrateDefault)) {
                audioStartBitrate = Integer.parseInt(preferences.getString(this.startAudioBitrateValueKey, getString(R.string.pref_startaudiobitratevalue_default)));
            }
        }


        boolean displayHud = getBooleanPref(R.string.pref_displayhud_key, "org.appspot.apprtc.DISPLAY_HUD", R.string.pref_displayhud_default, useValuesFromIntent);
        boolean tracing = getBooleanPref(R.string.pref_tracing_key, "org.appspot.apprtc.TRACING", R.string.pref_tracing_default, useValuesFromIntent);
        boolean rtcEventLogOutputEnabled = getBooleanPref(R.string.pref_enable_rtceventlog_key, "org.appspot.apprtc.ENABLE_RTCEVENTLOG", R.string.pref_enable_rtceventlog_default, useValuesFromIntent);
        boolean dataChannelEnabled = getBooleanPref(R.string.pref_enable_datachannel_key, "org.appspot.apprtc.DATA_CHANNEL_ENABLED", R.string.pref_enable_datachannel_default, useValuesFromIntent);
        boolean ordered = getBooleanPref(R.string.pref_ordered_key, "org.appspot.apprtc.ORDERED", R.string.pref_ordered_default, useValuesFromIntent);
        boolean negotiated = getBooleanPref(R.string.pref_negotiated_key, "org.appspot.apprtc.NEGOTIATED", R.string.pref_negotiated_default, useValuesFromIntent);
        // The retransmit limits and the channel id are stored as strings but read as int extras
        // from the intent; getIntPref handles both sources.
        int maxRetrMs = getIntPref(R.string.pref_max_retransmit_time_ms_key, "org.appspot.apprtc.MAX_RETRANSMITS_MS", R.string.pref_max_retransmit_time_ms_default, useValuesFromIntent);
        int maxRetr = getIntPref(R.string.pref_max_retransmits_key, "org.appspot.apprtc.MAX_RETRANSMITS", R.string.pref_max_retransmits_default, useValuesFromIntent);
        int id = getIntPref(R.string.pref_data_id_key, "org.appspot.apprtc.ID", R.string.pref_data_id_default, useValuesFromIntent);
        String protocol = getStringPref(R.string.pref_data_protocol_key, "org.appspot.apprtc.PROTOCOL", R.string.pref_data_protocol_default, useValuesFromIntent);

        boolean validUrl = false;

        // Only http and https URLs pass. Anything else shows a non-cancelable dialog naming the
        // URL, validUrl stays false, and nothing is launched.
        if (!URLUtil.isHttpsUrl(serverUrl) && !URLUtil.isHttpUrl(serverUrl)) {


            new AlertDialog.Builder(this).setTitle(getText(R.string.invalid_url_title)).setMessage(getString(R.string.invalid_url_text, serverUrl)).setCancelable(false).setNeutralButton(R.string.ok, new CancelOnClickListener()).create().show();
        } else {
            validUrl = true;
        }


        if (validUrl) {
            // The server URL becomes the intent's data, while the room and every setting travel as
            // extras.
            Uri uri = Uri.parse(serverUrl);
            Intent intent2 = new Intent(this, CallLiveActivity_SSoFi.class);
            intent2.setData(uri);
            // ROOMID carries the random loopback number or the passed room string.
            intent2.putExtra("org.appspot.apprtc.ROOMID", roomId);
            intent2.putExtra("org.appspot.apprtc.LOOPBACK", loopback);
            intent2.putExtra("org.appspot.apprtc.VIDEO_CALL", videoCallEnabled);
            intent2.putExtra("org.appspot.apprtc.SCREENCAPTURE", useScreencapture);
            intent2.putExtra("org.appspot.apprtc.CAMERA2", useCamera2);
            intent2.putExtra("org.appspot.apprtc.VIDEO_WIDTH", videoWidth);
            intent2.putExtra("org.appspot.apprtc.VIDEO_HEIGHT", videoHeight);
            intent2.putExtra("org.appspot.apprtc.VIDEO_FPS", videoFps);
            intent2.putExtra("org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", captureQualitySlider);
            intent2.putExtra("org.appspot.apprtc.VIDEO_BITRATE", videoStartBitrate);
            intent2.putExtra("org.appspot.apprtc.VIDEOCODEC", videoCodec);
            intent2.putExtra("org.appspot.apprtc.HWCODEC", hwCodec);
            intent2.putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", captureToTexture);
            intent2.putExtra("org.appspot.apprtc.FLEXFEC", flexfecEnabled);
            intent2.putExtra("org.appspot.apprtc.NOAUDIOPROCESSING", noAudioProcessing);
            intent2.putExtra("org.appspot.apprtc.AECDUMP", aecDump);
            intent2.putExtra("org.appspot.apprtc.SAVE_INPUT_AUDIO_TO_FILE", saveInputAudioToFile);
            intent2.putExtra("org.appspot.apprtc.OPENSLES", useOpenSLES);
            intent2.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AEC", disableBuiltInAEC);
            intent2.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AGC", disableBuiltInAGC);
            intent2.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_NS", disableBuiltInNS);
            intent2.putExtra("org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", disableWebRtcAGCAndHPF);
            intent2.putExtra("org.appspot.apprtc.AUDIO_BITRATE", audioStartBitrate);
            intent2.putExtra("org.appspot.apprtc.AUDIOCODEC", audioCodec);
            intent2.putExtra("org.appspot.apprtc.DISPLAY_HUD", displayHud);
            intent2.putExtra("org.appspot.apprtc.TRACING", tracing);
            intent2.putExtra("org.appspot.apprtc.ENABLE_RTCEVENTLOG", rtcEventLogOutputEnabled);
            // CMDLINE and RUNTIME pass on whether this was an auto-started run and its runtime
            // value, 0 unless a VIEW intent supplied one.
            intent2.putExtra("org.appspot.apprtc.CMDLINE", commandLineRun);
            intent2.putExtra("org.appspot.apprtc.RUNTIME", runTimeMs);
            intent2.putExtra("org.appspot.apprtc.DATA_CHANNEL_ENABLED", dataChannelEnabled);
            // The data-channel sub-options are added only when the channel is enabled, so the
            // receiver sees them as absent otherwise.
            if (dataChannelEnabled) {
                intent2.putExtra("org.appspot.apprtc.ORDERED", ordered);
                intent2.putExtra("org.appspot.apprtc.MAX_RETRANSMITS_MS", maxRetrMs);
                intent2.putExtra("org.appspot.apprtc.MAX_RETRANSMITS", maxRetr);
                intent2.putExtra("org.appspot.apprtc.PROTOCOL", protocol);
                intent2.putExtra("org.appspot.apprtc.NEGOTIATED", negotiated);
                intent2.putExtra("org.appspot.apprtc.ID", id);
            }
            // File-related extras are forwarded only in intent mode, and each one only if the
            // launching intent has it, so the 0 defaults here are never used.
            if (useValuesFromIntent) {
                if (getIntent().hasExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA")) {
                    intent2.putExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA", getIntent().getStringExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA"));
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE")) {
                    intent2.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE", getIntent().getStringExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE"));
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH")) {
                    intent2.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", 0));

                }
                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT")) {
                    intent2.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", 0));

                }
            }
            // The call screen starts through showAd rather than directly.
            intentLauncher.showAd(intent2);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the native ad loaded in onCreate.
        NativeAdManager.destroyNativeAd(this);
    }

    /**
     * keyId is the preference key resource, extraName the intent extra, defaultId the default
     * resource, and fromIntent picks the intent. parseBoolean is true only for "true", ignoring
     * case.
     */
    public final boolean getBooleanPref(int keyId, String extraName, int defaultId, boolean fromIntent) {
        boolean defaultValue = Boolean.parseBoolean(getString(defaultId));
        if (fromIntent) {
            // In intent mode, stored preferences are ignored entirely.
            return getIntent().getBooleanExtra(extraName, defaultValue);
        }
        // SharedPreferences.getBoolean throws ClassCastException if this key holds a non-boolean
        // value.
        return preferences.getBoolean(getString(keyId), defaultValue);
    }

    /**
     * Integer settings are stored as strings in preferences but arrive as int extras in an intent.
     */
    public final int getIntPref(int keyId, String extraName, int defaultId, boolean fromIntent) {
        String defaultString = getString(defaultId);
        // The resource default is parsed without a catch, so it must be numeric; only the stored
        // value below is guarded.
        int defaultValue = Integer.parseInt(defaultString);
        if (fromIntent) {
            return getIntent().getIntExtra(extraName, defaultValue);
        }
        String stored = preferences.getString(getString(keyId), defaultString);
        // Stored text that is not a number falls back to the default, for example "abc" returns
        // the parsed default resource.
        try {
            return Integer.parseInt(stored);
        } catch (NumberFormatException e) {

            return defaultValue;
        }
    }

    public final String getStringPref(int keyId, String extraName, int defaultId, boolean fromIntent) {
        String defaultString = getString(defaultId);
        if (fromIntent) {
            // A missing or null extra gives the resource default, not the stored preference.
            String stringExtra = getIntent().getStringExtra(extraName);
            return stringExtra != null ? stringExtra : defaultString;
        }
        return preferences.getString(getString(keyId), defaultString);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only when a call is marked in progress, which happens only for auto-started runs.
        // It passes the call's result code back to this screen's caller, clears the flag, and
        // closes the screen.
        if (requestCode == 1 && callInProgress) {
            setResult(resultCode);
            callInProgress = false;
            finish();
        }
    }
}
