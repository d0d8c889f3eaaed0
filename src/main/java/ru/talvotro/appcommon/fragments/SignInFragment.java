/*
 * Hosts three panes (sign-in, register and forgot-password) in one layout and switches between
 * them by sliding the current pane out to the left and then sliding the next one in. currentView
 * records which pane is shown. Its ordinal is saved in onSaveInstanceState and restored in
 * onCreateView by replaying the transition with zero duration. onResume forces the sign-in pane
 * back when the host activity's intent carries NEW_INTENT_KEY set to true. A successful sign-in,
 * or an activity result with request code 1 and RESULT_OK, finishes the host activity.
 */
package ru.talvotro.appcommon.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.talvotro.appcommon.R;
import ru.talvotro.appcommon.activities.HowToListActivity;
import ru.talvotro.appcommon.helpers.ViewUtils;
import ru.talvotro.appcommon.infrastructure.Analytics;
import ru.talvotro.appcommon.infrastructure.Returnable;
import ru.talvotro.appcommon.views.FooterView;
import ru.talvotro.appcommon.views.ForgotPasswordView;
import ru.talvotro.appcommon.views.RegisterView;
import ru.talvotro.appcommon.views.SignInView;

public class SignInFragment extends Fragment implements OnClickListener {

	/**
	 * Boolean extra read from the host activity's intent by tryShowSignIn; when it is true, the
	 * next resume jumps straight to the sign-in pane.
	 */
	public static final String NEW_INTENT_KEY = "NewIntent";
	
	/**
	 * Duration in milliseconds of each half of a transition, so a full pane switch takes about 800
	 * ms (400 sliding out, then 400 sliding in).
	 */
	private final int ANIMATION_SPEED = 400;
	/**
	 * Matched together with RESULT_OK in onActivityResult to finish the host activity.
	 */
	private final int SIGN_IN_OK_REQUEST_CODE = 1;
	
	private final String CURRENT_VIEW_STATE_KEY = "CurrentViewState";
	
	// views
	private TextView mHeading;
	private SignInView mSignInView;
	private RegisterView mRegisterView;
	private ForgotPasswordView mForgotPasswordView;

	private Button mFacebookButton;
	private Button mGoogleButton;
	private ImageView mBackgroundImageView;

	private FooterView mFooter;
	private boolean mHideFooter;
	
	
	/**
	 * Constant order matters: ordinals are saved in the Bundle, returned by getInterfaceLayout and
	 * used as indexes into the pane array in setInterfaceLayout.
	 */
	private enum CurrentView {
		SignIn,
		Register,
		ForgotPassword;
		
		/**
		 * Cached once because values() builds a new array on each call; fromOrdinal throws
		 * ArrayIndexOutOfBoundsException for any n outside 0..2.
		 */
		private static CurrentView[] allValues = values();
		public static CurrentView fromOrdinal(int n) {return allValues[n];}
	}
	
	/**
	 * The callbacks set this before their animation starts, so a state save during a slide already
	 * records the target pane.
	 */
	private CurrentView currentView = CurrentView.SignIn;
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(CURRENT_VIEW_STATE_KEY, currentView.ordinal());
		
	}
	
    @Override
    public void onResume() {
        super.onResume();
        
        tryShowSignIn();
    }

    /**
     * Resets without animation. setTranslationX(0) clears any horizontal offset left on the
     * sign-in pane. Removing the extra keeps later resumes with the same intent from resetting the
     * pane again.
     */
    private void tryShowSignIn() {
        Intent i = getActivity().getIntent();
        Bundle b = i.getExtras();
        if (b != null && b.getBoolean(NEW_INTENT_KEY)) {
        	mForgotPasswordView.setVisibility(View.INVISIBLE);
        	mRegisterView.setVisibility(View.INVISIBLE);
        	mSignInView.setTranslationX(0);
        	mSignInView.setVisibility(View.VISIBLE);
        	currentView = CurrentView.SignIn;
        	i.removeExtra(NEW_INTENT_KEY);
        }
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
    	// attachToRoot is false because the fragment framework attaches the returned view itself.
    	RelativeLayout signInView = (RelativeLayout) inflater.inflate(R.layout.fragment_signin, container, false);
    	signInView.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (!mHideFooter) {
				}
				
			}
		});
    	mHeading = (TextView) signInView.findViewById(R.id.heading);

		mSignInView = (SignInView) signInView.findViewById(R.id.sign_in_container);
		mRegisterView = (RegisterView) signInView.findViewById(R.id.register_container);
		mForgotPasswordView = (ForgotPasswordView) signInView.findViewById(R.id.forgot_password_container);
		// Each pane callback below updates currentView first and then animates from the pane it
		// came from.
		mSignInView.setRegisterClickedReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean changeView) {
				currentView = CurrentView.Register;
				stitchViews(mSignInView, mRegisterView, ANIMATION_SPEED);
				Analytics.trackScreen("Register");
			}
		});
		mSignInView.setForgotPasswordClickedReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean forgotPasswordClicked) {
				currentView = CurrentView.ForgotPassword;
				stitchViews(mSignInView, mForgotPasswordView, ANIMATION_SPEED);
				Analytics.trackScreen("ResetPassword");
			}
		});
		mSignInView.setSignedInReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean result) {
				// A false result leaves the sign-in pane on screen.
				if (result) {
					getActivity().finish();
				}
			}
		});
		mSignInView.setHowToListClickedReturnable(new Returnable<Boolean>() {

			@Override
			public void Return(Boolean arg) {
				if(arg){
					Intent intent = new Intent(getActivity(), HowToListActivity.class);
					// REORDER_TO_FRONT brings an existing HowToListActivity instance forward
					// instead of stacking a new one.
					intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
					getActivity().startActivity(intent);
				}
			}
		});
		mRegisterView.setCancelButtonReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean result) {
				currentView = CurrentView.SignIn;
				stitchViews(mRegisterView, mSignInView, ANIMATION_SPEED);
			}
		});
		mRegisterView.setRegisteredReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean result) {
				// Only a successful registration returns to sign-in; on false the register pane
				// stays.
				if (result) {
					currentView = CurrentView.SignIn;
					stitchViews(mRegisterView, mSignInView, ANIMATION_SPEED);
				}
			}
		});
		mForgotPasswordView.setCancelButtonReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean result) {
				currentView = CurrentView.SignIn;
				stitchViews(mForgotPasswordView, mSignInView, ANIMATION_SPEED);
			}
		});
		mForgotPasswordView.setResetButtonReturnable(new Returnable<Boolean>() {
			
			@Override
			public void Return(Boolean result) {
				if (result) {
					currentView = CurrentView.SignIn;
					stitchViews(mForgotPasswordView, mSignInView, ANIMATION_SPEED);
				}
			}
		});

    	int smallestScreenWidthDp = ViewUtils.getSmallestScreenWidthDp(getActivity());
		// A smallest width below 600dp sets mHideFooter; for example, 360dp sets it and 720dp
		// leaves it false.
		if (smallestScreenWidthDp < 600) {
			mHideFooter = true;
    		addThirdPartyDrawable(mGoogleButton, R.drawable.icon_google, 80);
			addThirdPartyDrawable(mFacebookButton, R.drawable.icon_facebook, 80);
		} else {
	   		addThirdPartyDrawable(mGoogleButton, R.drawable.icon_google, 45);
			addThirdPartyDrawable(mFacebookButton, R.drawable.icon_facebook, 45);	   		
		}
	   	
	   	
	   	// Only the register and forgot-password states replay a transition. With speed 0, the
	   	// listener chain still hides the sign-in pane and shows the saved one, with no visible
	   	// motion.
	   	if (savedInstanceState != null) {
	   		currentView = CurrentView.fromOrdinal(savedInstanceState.getInt(CURRENT_VIEW_STATE_KEY));
	   		if (currentView == CurrentView.ForgotPassword) {
				stitchViews(mSignInView, mForgotPasswordView, 0);
			} else if (currentView == CurrentView.Register) {
				stitchViews(mSignInView, mRegisterView, 0);
			}	
	   	}
        
        return signInView;
	}
	
	
	/**
	 * The full switch takes 2 × speed, because slideOut starts slideIn only from its end listener.
	 */
	private void stitchViews(View viewToAnimateOut, View viewToAnimateIn, int speed) {
		slideOut(viewToAnimateOut, viewToAnimateIn, speed);
	}
	
	private void slideIn(final View view, int speed) {
        // Moves the view from one width to the left back to its place; for a 1080 px wide pane, it
        // travels from x = -1080 to 0. The view becomes visible as the animation starts.
        TranslateAnimation animate = new TranslateAnimation(
                -view.getWidth(),
                0,
                0,
                0);
        animate.setDuration(speed);
        animate.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
				view.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				view.clearAnimation();
				setTitle(view.getId());
			}
		});
        view.startAnimation(animate);
	}
	
	private void slideOut(final View view, final View viewToSlideInOnComplete, final int speed) {
        // Slides the view left by its own width, off its place.
        TranslateAnimation animate = new TranslateAnimation(
                0,
                -view.getWidth(),
                0,
                0
        );
        animate.setDuration(speed);
        // fillAfter keeps the view at its end position until the listener hides it, so it does not
        // flash back to x = 0 first.
        animate.setFillAfter(true);
        animate.setAnimationListener(new AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				view.clearAnimation();
				view.setVisibility(View.INVISIBLE);
				// the incoming view starts only after the outgoing one has left
				slideIn(viewToSlideInOnComplete, speed);
			}
		});
        view.startAnimation(animate);
	}
	
	private void setTitle(int viewId) {
		getActivity();
	}
	
	@Override
	public void onClick(View view) {
		view.getId();
	}
	
	private void addThirdPartyDrawable(Button button, int drawableId, int sizeDp) {

	}
	
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the request code and RESULT_OK must match; any other result is ignored.
        if (requestCode == SIGN_IN_OK_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
        	getActivity().finish();
        }
    }

	/**
	 * The pane on show: 0 sign-in, 1 register, 2 forgot password.
	 */
	public int getInterfaceLayout() {
		return currentView.ordinal();
	}

	/**
	 * Slides from the pane on show to the given one.
	 */
	public void setInterfaceLayout(int layout) {
		// Array order matches the enum ordinals, so an ordinal picks its pane directly.
		View[] panes = {mSignInView, mRegisterView, mForgotPasswordView};
		CurrentView target = CurrentView.fromOrdinal(layout);
		// Asking for the pane already shown does nothing. An out-of-range layout throws before any
		// state changes.
		if (target != currentView) {
			stitchViews(panes[currentView.ordinal()], panes[target.ordinal()], ANIMATION_SPEED);
			currentView = target;
		}
	}
}
