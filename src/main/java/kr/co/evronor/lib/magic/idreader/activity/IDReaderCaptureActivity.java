/*
 * Full-screen landscape camera screen that captures an ID card and runs recognition on it.
 * onCreate reads options and messages from the launching Intent, initializes the auto-shot helper,
 * then builds the views and the camera preview. When the preview reports a picture, an
 * IDReaderTask crops the helper's best image to the on-screen guide rectangle and hands it to
 * IDReaderHelper in the background while a progress dialog is shown. A SUCCESS code finishes the
 * activity with RESULT_OK. Any other code restarts detection, notifies the static failure listener
 * and may show a message chosen by that code.
 */
package kr.co.evronor.lib.magic.idreader.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import kr.co.evronor.lib.magic.idreader.IDReaderConfig;
import kr.co.evronor.lib.magic.idreader.R;
import kr.co.evronor.lib.magic.idreader.graphics.ABBitmapFactory;
import kr.co.evronor.lib.magic.idreader.helper.AutoShotHelper;
import kr.co.evronor.lib.magic.idreader.helper.IDReaderHelper;
import kr.co.evronor.lib.magic.idreader.helper.ScaleHelper;
import kr.co.evronor.lib.magic.idreader.ui.ABProgressDialog;
import kr.co.evronor.lib.magic.idreader.utils.ABFileUtils;
import kr.co.evronor.lib.magic.idreader.utils.log.DLog;
import kr.co.evronor.lib.magic.idreader.view.DetectGuideView;
import kr.co.evronor.lib.magic.idreader.view.MagicCameraPreview;

public class IDReaderCaptureActivity extends Activity {
	/**
	 * Result codes produced by IDReaderHelper.readIDCard or by the task itself; onPostExecute
	 * treats SUCCESS as the only success and every other value as a failure.
	 */
	public static final int SUCCESS = 0;

	public static final int LIBRARY_INIT_FAILED = -1;
	public static final int RECOGNITION_FAILED = -2;
	public static final int UNSUPPORTED_CARD = -3;
	public static final int ACTIVITY_DISAPPEARED = -4;
	public static final int PRINTED_IMAGE_FAILED = -5;

	/**
	 * Intent extra keys read in onCreate; missing booleans default to false, missing messages fall
	 * back to built-in texts, and missing colors stay null.
	 */
	public static final String IS_MASKING_REGISNUM = "isMaskingRegisNum";
	public static final String IS_MASKING_LICENSENUM = "isMaskingLicenseNum";
	public static final String SHOW_TUTORIAL = "show_tutorial";

	/**
	 * Flipped by each tap on the tutorial checkbox row, reset to false in onCreate, and passed to
	 * onCheckedTutorialListener.
	 */
	private boolean isTutorialChecked;

	public static final String GUIDE_MESSAGE = "guideMessage";
	public static final String ERROR_MESSAGE = "errorMessage";
	public static final String ERROR_MESSAGE_PRINTED = "errorMessagePrinted";
	public static final String GUIDE_COLOR = "guideColor";
	public static final String DIALOG_COLOR = "dialogColor";

	/**
	 * Static callbacks that the host sets before launching the screen; every instance shares them,
	 * and this class never clears them.
	 */
	public static OnRecognizeFailedListener onRecognizeFailedListener = null;
	public static OnCheckedTutorialListener onCheckedTutorialListener = null;

	/**
	 * Points to the most recently created instance, assigned in onCreate.
	 */
	public static Context mContext;

	private MagicCameraPreview preview;
	private ABProgressDialog dialog;
	/**
	 * Kept so that onDestroy can cancel a recognition that is still running.
	 */
	private IDReaderTask idReaderTask = null;
	private boolean showTutorial;
	private boolean maskingRegisNum;
	private boolean maskingLicenseNum;
	private String guideMessage;
	private String errorMessage;
	private String errorMessagePrinted;
	private String guideColor;
	private String dialogColor;
	/**
	 * System UI visibility bits built in onCreate and applied again whenever the window regains
	 * focus.
	 */
	private int systemUiFlags;

	public static boolean resume = true;

	/**
	 * Creates the preview; if no camera is available, it shows an alert whose button finishes the
	 * activity and returns before the picture listener and the view are attached.
	 */
	private void initCameraPreview() {
		preview = new MagicCameraPreview(getApplicationContext(),this);
		preview.setShouldScaleToFill(true);

		if(!preview.isAvailableCamera()) {
			new AlertDialog.Builder(IDReaderCaptureActivity.this)
					.setTitle("알림")
					.setMessage("카메라 연결을 실패했습니다.")
					.setPositiveButton("알림", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							finish();
						}
					}).show();
			return;
		}

		// disabledButtons locks the close button while a shot is being processed; onPostExecute
		// enables it again.
		preview.setOnPictureListener(new MagicCameraPreview.OnPictureListener() {
			@Override
			public void disabledButtons() {
				setEnabledButtons(false);
			}

			@Override
			public void takePicture(byte[] data) {
				// The task is built from AutoShotHelper.bestImage, not from the data argument, and
				// its constructor stores that array reference before reset() is called on the
				// helper.
				idReaderTask = (IDReaderTask) new IDReaderTask(IDReaderCaptureActivity.this, AutoShotHelper.bestImage).execute();
				AutoShotHelper.getInstance().reset();
			}
		});
		((FrameLayout) findViewById(R.id.camera_preview)).addView(preview);
	}

	/**
	 * Wires the tutorial overlay, close button, guide text and color, and the debug toggle, then
	 * creates the camera preview last; the tutorial stays visible only when showTutorial is true
	 * and debug mode is off.
	 */
	private void initViews() {
		if (IDReaderConfig.DEBUG_MODE || !showTutorial)
			showTutorialView(false);

		findViewById(R.id.tutorial_view).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				showTutorialView(false);
			}
		});

		((LinearLayout)findViewById(R.id.tutorial_checkbox)).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				isTutorialChecked = !isTutorialChecked;

				ImageView ivCheckbox = (ImageView) findViewById(R.id.iv_checkbox);
				if(isTutorialChecked)
					ivCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.magic_check_on));
				else
					ivCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.magic_check_off));

				if(onCheckedTutorialListener != null)
					onCheckedTutorialListener.onCheckedTutorial(IDReaderCaptureActivity.this, isTutorialChecked);
			}
		});

		findViewById(R.id.btn_close).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		((TextView)findViewById(R.id.tv_guide_message)).setText(guideMessage);

		// A null or empty guideColor leaves the guide view with its own default color.
		if(guideColor != null && !guideColor.equals(""))
			((DetectGuideView)findViewById(R.id.detect_guide_view)).setGuideColor(guideColor);

		// In debug mode, a toggle swaps the guide view for the debug view; it starts unchecked, so
		// the guide is shown first.
		if (IDReaderConfig.DEBUG_MODE) {
			ToggleButton btnDebugMode = (ToggleButton) findViewById(R.id.btn_debug_mode);
			btnDebugMode.setVisibility(View.VISIBLE);
			btnDebugMode.setTextOn(getResources().getText(R.string.debug_on));
			btnDebugMode.setTextOff(getResources().getText(R.string.debug_off));
			btnDebugMode.setChecked(false);
			btnDebugMode.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					if (isChecked) {
						findViewById(R.id.detect_debug_view).setVisibility(View.VISIBLE);
						findViewById(R.id.detect_guide_view).setVisibility(View.GONE);
					} else {
						findViewById(R.id.detect_debug_view).setVisibility(View.GONE);
						findViewById(R.id.detect_guide_view).setVisibility(View.VISIBLE);
					}
				}
			});
		}

		initCameraPreview();
	}

	/**
	 * With true, shows only the tutorial overlay and makes it clickable so that a tap hides it
	 * through its listener. With false, hides the overlay and shows the guide box and guide view.
	 * The debug view is hidden in both cases.
	 */
	private void showTutorialView(boolean show) {
		int[] contentViewIds = {
				R.id.tutorial_view, R.id.guide_box, R.id.detect_guide_view
		};

		for (int i = 0; i < contentViewIds.length; i++) {
			findViewById(R.id.detect_debug_view).setVisibility(View.GONE);
			View view = findViewById(contentViewIds[i]);
			if (show) {
				if (view.getId() == R.id.tutorial_view) {
					view.setVisibility(View.VISIBLE);
					view.setClickable(true);
				} else {
					view.setVisibility(View.GONE);
				}
			} else {
				if (view.getId() == R.id.tutorial_view)
					view.setVisibility(View.GONE);
				else
					view.setVisibility(View.VISIBLE);
			}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The window feature and orientation are set before setContentView, because
		// requestWindowFeature must be called before content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		setContentView(R.layout.activity_idreader_capture);
		mContext = this;

		DLog.setTag(IDReaderConfig.APP_NAME);
		DLog.setEnabled(IDReaderConfig.DEBUG_MODE);

		// Starts from the current visibility bits and adds hide-navigation (API 14), fullscreen
		// (API 16) and immersive-sticky (API 19) only on platforms that define them.
		systemUiFlags = IDReaderCaptureActivity.this.getWindow().getDecorView().getSystemUiVisibility();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
			systemUiFlags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			systemUiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
		}

		if (Build.VERSION.SDK_INT >= 19) {
			systemUiFlags |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
		}

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		/** CAMERA **/
		Intent intent = getIntent();
		// Missing boolean extras read as false, so the tutorial and both masking options stay off
		// unless the caller asks for them.
		this.showTutorial = intent.getBooleanExtra(SHOW_TUTORIAL, false);
		/** RECOGNITION **/
		this.maskingRegisNum = intent.getBooleanExtra(IS_MASKING_REGISNUM, false);
		this.maskingLicenseNum = intent.getBooleanExtra(IS_MASKING_LICENSENUM, false);
		/** MESSAGE **/
		this.guideMessage = intent.getStringExtra(GUIDE_MESSAGE);
		this.errorMessage = intent.getStringExtra(ERROR_MESSAGE);
		this.errorMessagePrinted = intent.getStringExtra(ERROR_MESSAGE_PRINTED);
		/** COLOR **/
		this.guideColor = intent.getStringExtra(GUIDE_COLOR);
		this.guideColor = intent.getStringExtra(GUIDE_COLOR);
		this.dialogColor = intent.getStringExtra(DIALOG_COLOR);

		// Built-in Korean default texts replace any message that the caller did not pass.
		if(guideMessage == null)
			guideMessage = "밝은 배경 X, 빛 반사 X, 가이드 영역에 꽉 차게 촬영해주세요.";

		if(errorMessage == null)
			errorMessage = "촬영 환경 조건이 미흡합니다.\n다시 촬영해 주세요.";

		if(errorMessagePrinted == null)
			errorMessagePrinted = "위조된 신분증인 것 같습니다.\n실제 신분증으로 다시 촬영해 주세요.";

		resume = true;
		isTutorialChecked = false;

		// The shared auto-shot helper is initialized before initViews creates the preview, so it
		// is ready before any preview callback runs.
		AutoShotHelper.getInstance().init();

		initViews();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Dismisses a progress dialog left open and cancels any running recognition; with
		// cancel(true), onCancelled runs instead of onPostExecute and the background thread may be
		// interrupted.
		if(dialog != null)
			if (dialog.isShowing())
				dialog.dismiss();

		if (idReaderTask != null)
			idReaderTask.cancel(true);

	}

	@Override
	protected void onPause() {
		super.onPause();
		// Detection stops while the screen is hidden and restarts in onResume.
		if(preview != null)
			preview.detectStop();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(preview != null)
			preview.detectRestart();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		// The system can clear these flags, for example when the bars are revealed or a dialog
		// takes focus, so they are applied again each time focus returns.
		if (hasFocus) {
			getWindow().getDecorView().setSystemUiVisibility(systemUiFlags);
		}
	}


	/**
	 * Runs one recognition pass in a fixed order. The constructor runs on the UI thread: it stops
	 * the scan animation and builds the dialog. onPreExecute reads the guide rectangle and the
	 * screen size. doInBackground crops and recognizes using those values, and onPostExecute
	 * handles the result code.
	 */
	class IDReaderTask extends AsyncTask<Void,Void,Integer> {
		private Activity activity;
		private byte[] data;
		/**
		 * Filled in onPreExecute on the UI thread, so doInBackground does not need to read views.
		 */
		private Rect cardRect;
		private int screenViewWidth;
		private int screenViewHeight;

		public IDReaderTask(Activity activity, byte[] data) {
			scanAnimation(false);

			this.activity = activity;
			this.data = data;
			dialog = new ABProgressDialog(IDReaderCaptureActivity.this);
			dialog.setDialogColor(dialogColor);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			if (dialog.getWindow() != null)
				dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

			dialog.setCancelable(false);
		}

		@Override
		protected Integer doInBackground(Void... params) {
			// 여기서 activity 가 살아있는지 확인
			if(activity.isFinishing())
				return ACTIVITY_DISAPPEARED;

			/**신분증 인식 시작**/
			Bitmap bmResult = ABBitmapFactory.create(data);
			int width = bmResult.getWidth();
			int height = bmResult.getHeight();
			// The padding is 4% of the longer image side. For a 1920x1080 image, offset is 76.8
			// px. If the guide's left edge is at 200 in a screen view 1000 wide, the crop starts
			// at 1920*0.2-76.8 = 307.2, truncated to 307.
			float biggerLen = width > height ? width : height;
			float scale = 0.04f;
			float offset = biggerLen * scale;

			// Map the on-screen guide rectangle to image coordinates, padded by offset
			Rect croppedRect = new Rect(
					(int) (width * (cardRect.left / (float) screenViewWidth) - offset),
					(int) (height * (cardRect.top / (float) screenViewHeight) - offset),
					(int) (width * (cardRect.right / (float) screenViewWidth) + offset),
					(int) (height * (cardRect.bottom / (float) screenViewHeight) + offset)
			);

			// The rectangle is passed as x, y, width and height. The full bitmap is recycled right
			// after, so only croppedImage may be used from here on.
			Bitmap croppedImage = ABBitmapFactory.crop(bmResult, croppedRect.left, croppedRect.top,
					croppedRect.width(), croppedRect.height());
			bmResult.recycle();

			if (IDReaderConfig.DEBUG_MODE) {
				// In debug mode, the cropped image is written as result.jpg under ROOT_PATH.
				ABFileUtils.saveImageFile(croppedImage, IDReaderConfig.ROOT_PATH, "result.jpg");
			}

			// The masking flags from the Intent are passed through, and the returned code goes
			// unchanged to onPostExecute.
			return IDReaderHelper.getInstance().readIDCard(IDReaderCaptureActivity.this, croppedImage, maskingRegisNum, maskingLicenseNum);
		}

		@Override
		protected void onCancelled() {
			super.onCancelled();
			DLog.d("AsyncTask Cancelled!");
		}

		@Override
		protected void onPostExecute(Integer result) {
			// For every result, the dialog is dismissed and the close button enabled again before
			// the code is examined.
			dialog.dismiss();
			setEnabledButtons(true);

			// Only SUCCESS closes the screen, and it returns RESULT_OK without a result Intent.
			if (result == IDReaderCaptureActivity.SUCCESS) {
				IDReaderCaptureActivity.this.setResult(RESULT_OK);
				IDReaderCaptureActivity.this.finish();
				return;
			}else {
				// On failure, detection restarts first and the listener then receives the raw
				// code. A toast follows for four of the codes. ACTIVITY_DISAPPEARED is only
				// logged, and any other code shows nothing.
				preview.detectRestart();

				if(onRecognizeFailedListener != null)
					onRecognizeFailedListener.onRecognizeFailed(IDReaderCaptureActivity.this, IDReaderCaptureActivity.this, result);

				String message = "";

				if(result == IDReaderCaptureActivity.LIBRARY_INIT_FAILED){
					message = "Library init error!";
					Toast.makeText(IDReaderCaptureActivity.this, message, Toast.LENGTH_SHORT).show();
				}else if(result == IDReaderCaptureActivity.RECOGNITION_FAILED){
					message = errorMessage;
					Toast.makeText(IDReaderCaptureActivity.this, message, Toast.LENGTH_SHORT).show();
				}else if(result == IDReaderCaptureActivity.UNSUPPORTED_CARD){
					message = "지원하지 않는 신분증입니다.\n다시 촬영해 주세요.";
					Toast.makeText(IDReaderCaptureActivity.this, message, Toast.LENGTH_SHORT).show();
				}else if(result == IDReaderCaptureActivity.PRINTED_IMAGE_FAILED){
					message = errorMessagePrinted;
					Toast.makeText(IDReaderCaptureActivity.this, message, Toast.LENGTH_SHORT).show();
				}else if (result == IDReaderCaptureActivity.ACTIVITY_DISAPPEARED) {
					DLog.d("Activity 가 종료되었습니다. 신분증 인식이 실행되지 않았습니다.");
				}
			}
		}

		@Override
		protected void onPreExecute() {
			// The dialog is shown only if the activity is still alive. The guide rectangle and the
			// ScaleHelper screen-view size are read here, so the crop in doInBackground uses the
			// layout as it was at launch.
			if(activity.isFinishing())
				DLog.d("activity is gone");
			else
				dialog.show();

			cardRect = ((DetectGuideView)findViewById(R.id.detect_guide_view)).getCardGuideRect();
			screenViewWidth = ScaleHelper.getInstance().getScreenView().width();
			screenViewHeight = ScaleHelper.getInstance().getScreenView().height();
		}
	}


	/**
	 * Receives the same failure code that onPostExecute handles, including ACTIVITY_DISAPPEARED.
	 */
	public interface OnRecognizeFailedListener {
		void onRecognizeFailed(Context context, Activity activity, int resultCode);
	}

	/**
	 * Called after each tap on the tutorial checkbox with the new checked state.
	 */
	public interface OnCheckedTutorialListener {
		void onCheckedTutorial(Context context, boolean checked);
	}

	/**
	 * With true, sizes the v_animation bar to the guide's width and 15 px high and places it at
	 * the guide's left edge (right minus width). It then slides the bar down by the guide's height
	 * from the guide's top and back, in 500 ms legs that repeat forever. With false, it stops the
	 * animation and hides the bar. The task constructor calls this with false.
	 */
	public void scanAnimation(boolean animation){
		Rect cardGuideRect = ((DetectGuideView)findViewById(R.id.detect_guide_view)).getCardGuideRect();
		View view = findViewById(R.id.v_animation);
		Animation anim;

		if(animation){
			Log.e("true", "");
			view.setX(cardGuideRect.right-cardGuideRect.width());
			view.setLayoutParams(new RelativeLayout.LayoutParams(cardGuideRect.width(),15));
			anim = new TranslateAnimation(0,0, cardGuideRect.top,cardGuideRect.top+cardGuideRect.height());
			anim.setDuration(500);
			anim.setRepeatMode(Animation.REVERSE);
			anim.setRepeatCount(Animation.INFINITE);
			view.startAnimation(anim);
			view.setVisibility(View.VISIBLE);
		}else{
			Log.e("false", "");
			view.clearAnimation();
			view.setVisibility(View.GONE);
		}
	}

	/**
	 * Sets the enabled state of each listed view; only the close button is listed, and it is
	 * turned off by the preview's disabledButtons callback and back on in onPostExecute.
	 */
	public void setEnabledButtons(boolean enable) {
		int[] contentViewIds = {
				R.id.btn_close,
		};

		for (int i = 0; i < contentViewIds.length; i++) {
			View view = findViewById(contentViewIds[i]);
			view.setEnabled(enable);
		}
	}
}
