/*
 * Builds and starts Android intents for the app: viewing URLs, taking or picking an image for a
 * result, store pages, feedback and support email, and in-app web or settings pages. The injected
 * Application context resolves and starts most of them. Because starting from it outside an
 * Activity needs FLAG_ACTIVITY_NEW_TASK, most of those calls add that flag. deviceInfo and
 * preference only feed the feedback and support text. When no handler is found, a method either
 * logs and does nothing or returns an absent Optional.
 */
package com.bratelor.android.util;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.FileProvider;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.net.MediaType;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.pages.EmbeddedWebViewPageFragment;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class IntentManager {
	/**
	 * Kept for the singleton's lifetime; it is used to resolve handlers, read strings, build
	 * FileProvider URIs and start activities.
	 */
	private final Context application;
	private final AndroidDeviceInfo deviceInfo;
	private final StringPreference preference;

	/**
	 * Static, so it works without an instance. It is true when some activity can handle
	 * ACTION_VIEW for the parsed URL, and openFragmentPage uses it as its browser check.
	 */
	public static boolean canOpenUrl(Context context, String url) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(context.getPackageManager()) != null;
	}

	@Inject
	public IntentManager(final Application application, final AndroidDeviceInfo deviceInfo, StringPreference preference) {
		this.application = application;
		this.deviceInfo = deviceInfo;
		this.preference = preference;
	}

	public void openUrl(final String url) {
		openUri(Uri.parse(url));
	}

	public boolean canResolveIntent(final Intent intent) {
		final PackageManager packageManager = application.getPackageManager();
		// MATCH_DEFAULT_ONLY limits the query to activities with CATEGORY_DEFAULT, which are the
		// ones startActivity can pick for an implicit intent; an empty list means starting the
		// intent would fail.
		final List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
		return activities.size() > 0;
	}

	public void launchCameraForResult(final Fragment fragment, final int requestCode, File cameraFile) {
		launchCameraIntent(fragment, requestCode, cameraFile);
	}

	private void launchCameraIntent(Object activityForResult, final int requestCode, File cameraFile) {
		// Both checks throw NullPointerException before any intent or URI is built.
		Preconditions.checkNotNull(activityForResult);
		Preconditions.checkNotNull(cameraFile);
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// The camera app writes the photo into cameraFile through this content URI. getUriForFile
		// throws IllegalArgumentException if the file lies outside the paths configured for the
		// authority.
		Uri photoUri = FileProvider.getUriForFile(
				application,
				FileProviderUtils.getProviderAuthority(application),
				cameraFile
		);
		takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
		takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		// From Lollipop on, the platform copies an image-capture EXTRA_OUTPUT into ClipData itself
		// so the grant flags reach it; on older versions this line does that, giving the camera
		// write access.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
			takePictureIntent.setClipData(ClipData.newUri(application.getContentResolver(), "Camera", photoUri));
		}

		// Dispatches by type because Activity, framework Fragment and support Fragment share no
		// interface for startActivityForResult. The result returns to that object's
		// onActivityResult with requestCode, and any other type throws IllegalAccessError.
		if (activityForResult instanceof Activity) {
			((Activity) activityForResult).startActivityForResult(takePictureIntent, requestCode);
		} else if (activityForResult instanceof android.app.Fragment) {
			((android.app.Fragment) activityForResult).startActivityForResult(takePictureIntent, requestCode);
		} else if (activityForResult instanceof Fragment) {
			((Fragment) activityForResult).startActivityForResult(takePictureIntent, requestCode);
		} else {
			throw new IllegalAccessError(String.format("activityForResult of type %s is not a known class with the method `startActivityForResult`.", activityForResult.getClass().getSimpleName()));
		}
	}

	public void openUri(final Uri uri){
		final Intent intent = new Intent(Intent.ACTION_VIEW, Preconditions.checkNotNull(uri, "Uri must not be null."));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		final PackageManager packageManager = application.getPackageManager();
		// With no handler, the method logs and returns without starting anything or throwing.
		if (intent.resolveActivity(packageManager) == null){
			Timber.e("Failure in resolving activity");
		} else {
			application.startActivity(intent);
		}
	}

	public void launchImagePickerForResult(final Fragment fragment, final int requestCode) {
		startImagePickerIntent(fragment, requestCode);
	}

	private void startImagePickerIntent(Object activityForResult, int requestCode) {
		Intent photoPickerIntent = new Intent();
		photoPickerIntent.setType(MediaType.ANY_IMAGE_TYPE.toString());
		photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
		photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
		Intent chooserIntent = Intent.createChooser(photoPickerIntent, application.getString(R.string.choose_image));

		// Same dispatch as launchCameraIntent; the picked image's URI comes back as the data of
		// the result intent.
		if (activityForResult instanceof Activity) {
			((Activity) activityForResult).startActivityForResult(chooserIntent, requestCode);
		} else if (activityForResult instanceof android.app.Fragment) {
			((android.app.Fragment) activityForResult).startActivityForResult(chooserIntent, requestCode);
		} else if (activityForResult instanceof Fragment) {
			((Fragment) activityForResult).startActivityForResult(chooserIntent, requestCode);
		} else {
			throw new IllegalAccessError(String.format("forResult of type %s is not a known class with the method `startActivityForResult`.", activityForResult.getClass().getSimpleName()));
		}
	}

	public void openBrateLorStore() {
		openBrateLorStore(application);
	}

	public void openBrateLorStore(Context context) {
		final Intent intent = getBrateLorStoreIntent().orNull();
		if (intent == null) {
			Timber.e("Failure in resolving activity");
		} else {
			// An Activity can start the intent in its own task; any other context, including the
			// Application from the overload above, needs FLAG_ACTIVITY_NEW_TASK.
			if (!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
		}
	}

	public void openOneConnect() {
		// Absent when the package is not installed; that case is only logged.
		Intent intent = getOneConnectLaunchIntent().orNull();
		if (intent == null) {
			Timber.e("Failure in resolving activity");
		} else {
			application.startActivity(intent);
		}
	}

	public void openOneConnectStore(Context context) {
		// No FLAG_ACTIVITY_NEW_TASK is added here, so the given context has to be able to start
		// the intent as it is.
		Intent oneConnectIntent = getOneConnectStoreIntent().orNull();
		if (oneConnectIntent == null) {
			Timber.e("Failure in resolving activity");
		} else {
			context.startActivity(oneConnectIntent);
		}
	}

	public void sendFeedback(String feedbackEmailAddress) {
		String subject = buildFeedbackSubject();
		sendEmail(feedbackEmailAddress, subject);
	}

	public void sendEmail(String emailAddress, String subject) {
		final Intent mailto = createMailtoIntent(emailAddress, application.getString(R.string.subject_send_feedback), subject);
		mailto.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		application.startActivity(mailto);
	}

	public void sendEmailWithAttachment(String supportEmail, String filePath, File attachment) {
		Intent intent = createSendIntent(supportEmail, filePath, buildFeedbackSubject());
		intent.setType("text/plain");

		// Uses the same FileProvider authority as the camera file; the read grant lets the chosen
		// app open the attachment.
		Uri attachmentUri = FileProvider.getUriForFile(application, FileProviderUtils.getProviderAuthority(application), attachment);
		intent.putExtra(Intent.EXTRA_STREAM, attachmentUri);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

		Intent launchIntent = Intent.createChooser(intent, application.getString(R.string.label_send_logs));
		launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		application.startActivity(launchIntent);
	}

	public void sendSupportRequest(String subject, String body) {
		final String emailAddress = application.getString(R.string.support_email_address);
		final String title = application.getString(R.string.subject_send_support_request);
		// Argument order must match the placeholders in send_support_request_description. The
		// third argument is null when preference.isSet() is false.
		final String description = application.getString(R.string.send_support_request_description, getAppVersionCode(), deviceInfo.getDeviceName(), preference.isSet() ? preference.get() : null, subject, body);
		final Intent mailto = createMailtoIntent(emailAddress, title, description);
		mailto.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		application.startActivity(mailto);
	}

	public void sendSupportEmail(String supportEmail, String locationId, String timestamp) {
		// support_email_description receives locationId, then timestamp, in that order.
		final String description = application.getString(R.string.support_email_description, locationId, timestamp);
		final Intent mailto = createMailtoIntent(supportEmail, application.getString(R.string.subject_send_support_request), description);
		mailto.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		application.startActivity(mailto);
	}

	private String buildFeedbackSubject() {
		// Fills feedback_cc_title with the version code, device name and Build.VERSION.RELEASE, in
		// that order; a failed version lookup puts 0 in the first slot.
		return String.format(application.getString(R.string.feedback_cc_title), getAppVersionCode(), deviceInfo.getDeviceName(), Build.VERSION.RELEASE);
	}

	public Optional<Intent> getBrateLorStoreIntent() {
		// The store app's own scheme is tried first. If nothing handles it, the data of the same
		// intent is swapped for the store's web address so a browser can open it. The result is
		// absent only when neither resolves.
		Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.bratelor.android"));
		if (!canResolveIntent(playStoreIntent)) {
			playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.bratelor.android"));
		}
		return canResolveIntent(playStoreIntent) ? Optional.of(playStoreIntent) : Optional.<Intent>absent();
	}

	private Intent createSendIntent(String recipient, String title, String description) {
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		// EXTRA_EMAIL takes an array, so the single recipient is wrapped in one.
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{recipient});
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, title);
		sendIntent.putExtra(Intent.EXTRA_TEXT, description);
		return sendIntent;
	}

	private Intent createMailtoIntent(String recipient, String title, String description) {
		Intent intent = new Intent(Intent.ACTION_SENDTO);
		// Uri.encode percent-encodes each part, so spaces, '&' or '?' in the subject or body
		// cannot break the query; for example, "A&B" becomes "A%26B".
		intent.setData(Uri.parse("mailto:" +
				Uri.encode(recipient) + "?subject=" +
				Uri.encode(title) + "&body=" +
				Uri.encode(description)));

		// Flags 0 counts any matching activity, not only default ones. When no app handles mailto,
		// a chooser over an ACTION_SEND with the same recipient, subject and body is returned
		// instead.
		if (application.getPackageManager().queryIntentActivities(intent, 0).isEmpty()) {
			final Intent sendIntent = createSendIntent(recipient, title, description);
			intent = Intent.createChooser(sendIntent, "Send Feedback");
		}
		return intent;
	}

	public Optional<Intent> getOneConnectLaunchIntent() {
		// Returns null when the package is not installed or has no launcher activity; fromNullable
		// turns that into absent.
		final Intent launchIntent = application.getPackageManager().getLaunchIntentForPackage("com.samsung.android.oneconnect");
		return Optional.fromNullable(launchIntent);
	}

	public Optional<Intent> getOneConnectStoreIntent() {
		// Same store-then-web fallback as getBrateLorStoreIntent, for the package named above.
		Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.samsung.android.oneconnect"));
		if (!canResolveIntent(playStoreIntent)) {
			playStoreIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.samsung.android.oneconnect"));
		}
		return canResolveIntent(playStoreIntent) ? Optional.of(playStoreIntent) : Optional.<Intent>absent();
	}

	public void openEmbeddedWebPage(FragmentActivity activity, String url, String title, AncillaryActivity.Transition transition) {
		final Bundle bundle = EmbeddedWebViewPageFragment.createArguments(url, title);
		openFragmentPage(activity, url, EmbeddedWebViewPageFragment.class, bundle, transition);
	}

	public void openFragmentPage(FragmentActivity activity, String url, Class<? extends EmbeddedWebViewPageFragment> frag, Bundle args, AncillaryActivity.Transition transition) {
		// The URL is used only for this check. The page itself opens inside
		// FragmentWrapperActivity with the given args and transition.
		if (canOpenUrl(application, url)) {
			activity.startActivity(FragmentWrapperActivity.createIntent((Context) activity, frag, args, transition));
		} else {
			showNoBrowserDialog(activity);
		}
	}

	/**
	 * The location's settings screen, over the current one. Its arguments carry the id in both
	 * places, as the drawer's edit-location entry passes it.
	 */
	public void openLocationSettings(Context context, String locationId) {
		final Bundle args = EditLocationFragment.buildArguments(new EditLocationArguments(locationId, locationId));
		// No FLAG_ACTIVITY_NEW_TASK is added, so the platform needs an Activity context to start
		// this.
		context.startActivity(FragmentWrapperActivity.createIntent(context, EditLocationFragment.class, args, AncillaryActivity.Transition.SLIDE_UP_MODAL));
	}

	private void showNoBrowserDialog(FragmentActivity context) {
		// Cannot be cancelled and has a single OK button; it is shown through the support fragment
		// manager under MaterialDialogFragment.TAG.
		new MaterialDialogFragment.Builder()
			.setMessageRes(R.string.error_view_description)
			.setPositiveButtonRes(R.string.button_ok)
			.setCancelable(false)
			.build()
			.show(context.getSupportFragmentManager(), MaterialDialogFragment.TAG);
	}

	/**
	 * Returns this app's manifest versionCode, or 0 when the lookup throws NameNotFoundException,
	 * which is logged.
	 */
	private int getAppVersionCode() {
		int versionCode = 0;

		final PackageManager pm = application.getPackageManager();

		PackageInfo packageInfo = null;
		try {
			packageInfo = pm.getPackageInfo(application.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			Timber.e("Name not found exception in manifest version lookup");
		}

		if (packageInfo != null) {
			versionCode = packageInfo.versionCode;
		}

		return versionCode;
	}

}
