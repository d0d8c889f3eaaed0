/*
 * Shows the sign-in fragment inside the drawer layout, reusing a fragment the fragment manager
 * already holds under the same tag. start() brings an existing instance forward, and onNewIntent
 * marks the delivered intent and installs it, so later getIntent() calls see that extra.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.WindowManager;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.fragments.SignInFragment;

public class ActivitySignIn extends DrawerActivity
{
	private static final String FRAGMENT_TAG = "SignInFragment";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// After recreation the fragment manager restores the fragment, so it is reused here
		// instead of adding a second copy.
		Fragment f = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
		if (f == null)
		{
			f = new SignInFragment();
		}
		showContentFragment(f, FRAGMENT_TAG);
		// Pans the window so the focused field stays above the soft keyboard instead of resizing
		// the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	public static void start(Context context)
	{
		Intent signIn = new Intent(context, ActivitySignIn.class);
		signIn.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		context.startActivity(signIn);
	}

	@Override
	protected void onNewIntent(Intent intent)
	{
		super.onNewIntent(intent);
		// Tags intents that arrive at an existing instance, as opposed to the one that created the
		// activity.
		intent.putExtra("NewIntent", true);
		setIntent(intent);
	}

	@Override
	protected String getScreenTitle()
	{
		return getResources().getString(R.string.sign_in);
	}
}
