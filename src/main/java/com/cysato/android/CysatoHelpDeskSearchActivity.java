/*
 * Hosts a help desk search view that fills a RelativeLayout and is set up from the launching
 * intent with an app id, plus an optional title, context and default query; without an app id the
 * activity finishes. The options menu and operator check follow the same flow as the article
 * viewer. A chat item with id 2 is hidden until a background status query reports, and then the
 * menu is rebuilt on the UI thread to show or hide it. Choosing the item fires a caller-supplied
 * intent or starts the chat activity carrying only the app id.
 */
package com.cysato.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RelativeLayout;

import com.cysato.android.binary.ChatIcon;

public class CysatoHelpDeskSearchActivity extends Activity {

	private CysatoHelpDeskSearchView v;
	private boolean hasActionBar;
	private boolean operatorOnline;
	/**
	 * Becomes true only when a status result arrives; until then each menu build hides the chat
	 * item and queries again.
	 */
	private boolean hasChecked;
	private MenuItem chatItem;

	/**
	 * Query errors are ignored, so on failure the chat item stays hidden and the next menu build
	 * retries.
	 */
	private void checkForOperator() {
		Intent i = this.getIntent();
		CysatoOperatorStatus operatorStatus = new CysatoOperatorStatus(
				i.getStringExtra("com.cysato.android.KEY_APPID"),
				new CysatoOperatorStatus.CysatoOperatorStatusListener() {

					@Override
					public void onError(String message, Exception e) {
						// ignored
					}

					@Override
					public void onOperatorStatus(boolean available) {
						CysatoHelpDeskSearchActivity.this.onOperatorStatus(available);
					}

				});
		new Thread(operatorStatus).start();
	}

	@Override
	public void onCreate(Bundle b) {
		super.onCreate(b);
		RelativeLayout r = new RelativeLayout(this);
		this.v = new CysatoHelpDeskSearchView(this);
		// fill the whole layout with the search view
		RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// With MATCH_PARENT size, pinning all four edges keeps the view covering the whole
		// container.
		p.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		p.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		p.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		r.addView(this.v, p);
		this.setContentView(r);
		// see if we support the action bar
		this.hasActionBar = false;
		this.hasChecked = false;
		this.operatorOnline = true;
		// now parse our intent
		Intent i = this.getIntent();
		// The app id is required; every later setup step reads it or depends on it.
		if (!i.hasExtra("com.cysato.android.KEY_APPID")) {
			// tear ourself down
			this.finish();
		} else {
			if (i.hasExtra("com.cysato.android.KEY_TITLE")) {
				this.setTitle(i.getStringExtra("com.cysato.android.KEY_TITLE"));
			}
			this.v.setAppId(i.getStringExtra("com.cysato.android.KEY_APPID"));
			// The context is passed to the search view only; openChat does not forward it to the
			// chat intent.
			if (i.hasExtra("com.cysato.android.KEY_CONTEXT")) {
				this.v.setContext(i.getStringExtra("com.cysato.android.KEY_CONTEXT"));
			}
			if (i.hasExtra("com.cysato.android.KEY_DEFAULT_QUERY")) {
				this.v.setDefaultQuery(i
						.getStringExtra("com.cysato.android.KEY_DEFAULT_QUERY"));
			}
			// determine if the action bar is available
			try {
				// This probe fails with NoSuchMethodException on platforms without getActionBar,
				// so home handling and action bar placement are skipped there.
				Activity.class.getMethod("getActionBar");
				this.hasActionBar = true;
			} catch (Exception e) {
				// do nothing
			}
			if (this.hasActionBar) {
				ActionBarCompat.activateHome(this);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Intent i = this.getIntent();
		// If this extra is present, no chat item exists, chatItem stays null and no operator check
		// runs.
		if (i.hasExtra("com.cysato.android.KEY_DISABLE_CHAT")) {
			return super.onCreateOptionsMenu(menu);
		} else {
			super.onCreateOptionsMenu(menu);
			// onOptionsItemSelected checks for this id of 2; without a label extra the text is
			// "Chat".
			this.chatItem = menu.add(0, 2, 0,
					(i.hasExtra("com.cysato.android.KEY_CHAT_LABEL") ? String.valueOf(i
							.getStringExtra("com.cysato.android.KEY_CHAT_LABEL")) : "Chat"));
			if (i.hasExtra("com.cysato.android.KEY_CHAT_ICON")) {
				this.chatItem.setIcon(i.getIntExtra("com.cysato.android.KEY_CHAT_ICON", 0));
			} else {
				this.chatItem.setIcon(ChatIcon.getBitmapDrawable());
			}
			if (this.hasActionBar) {
				ActionBarCompat.addToActionBar(this, this.chatItem);
			}
			if (i.hasExtra("com.cysato.android.KEY_CHECK_FOR_OPERATOR")) {
				// On the first build the item is hidden and the check starts. The rebuild posted
				// by onOperatorStatus then applies the stored result.
				if (!this.hasChecked) {
					this.chatItem.setVisible(false);
					this.checkForOperator();
				} else {
					this.chatItem.setVisible(this.operatorOnline);
				}
			}
		}
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 2: {
			// try to start the chat
			this.openChat();
			break;
		}
		default: {
			if (this.hasActionBar) {
				// check if it's home
				int id = item.getItemId();
				// A home press finishes the activity; other ids go to the superclass.
				if (ActionBarCompat.isHome(id)) {
					this.finish();
					break;
				}
			}
			// fall on through
			return super.onOptionsItemSelected(item);
		}
		}
		return true;
	}

	void openChat() {
		// we should either fire the specified intent or open the chat
		Intent i = this.getIntent();
		// A caller-supplied EXTRA_INTENT replaces the built-in chat activity entirely.
		if (i.hasExtra(Intent.EXTRA_INTENT)) {
			// we fire that...
			this.startActivity((Intent) i
					.getParcelableExtra(Intent.EXTRA_INTENT));
		} else {
			Intent chatIntent = new Intent(this, CysatoCore.class);
			chatIntent.putExtra("com.cysato.android.KEY_APPID", i.getStringExtra("com.cysato.android.KEY_APPID"));
			this.startActivity(chatIntent);
		}
	}

	void onOperatorStatus(boolean available) {
		this.hasChecked = true;
		this.operatorOnline = available;
		// The menu is invalidated on the UI thread because the callback can arrive from the status
		// thread.
		if (this.chatItem != null) {
			this.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					CysatoHelpDeskSearchActivity.this.invalidateOptionsMenu();
				}

			});
		}
	}
}
