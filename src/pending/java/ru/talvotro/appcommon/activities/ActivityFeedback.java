/*
 * Shows the feedback fragment inside the drawer layout, reusing a fragment already held under its
 * tag, and titles the action bar from a string resource.
 */
package ru.talvotro.appcommon.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.fragments.FeedbackFragment;

public class ActivityFeedback extends DrawerActivity
{
	private static final String FRAGMENT_TAG = "FeedbackFragment";

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Reuses a fragment the fragment manager restored after recreation rather than adding a
		// duplicate.
		Fragment f = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);
		if (f == null)
		{
			f = new FeedbackFragment();
		}
		setContentFragment(f, FRAGMENT_TAG);
	}

	@Override
	protected String getActionBarTitle()
	{
		return getString(R.string.feedback);
	}

	public static void start(Context context)
	{
		Intent i = new Intent(context, ActivityFeedback.class);
		// Brings an existing instance to the front instead of stacking another copy.
		i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		context.startActivity(i);
	}
}
