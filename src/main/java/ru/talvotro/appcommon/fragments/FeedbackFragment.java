/*
 * Shows a form whose send button hands the typed text to the e-mail helper, addressed to the app's
 * support address with a subject from the string resources.
 */
package ru.talvotro.appcommon.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ru.talvotro.android.App;
import ru.talvotro.appcommon.Helpers;
import ru.talvotro.appcommon.R;

/**
 * The feedback form: the typed text goes to the support address by e-mail.
 */
public class FeedbackFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feedback, container, false);
        // Final so the click listener can read the box; the text is read at each click, not when
        // the view is built.
        final EditText text = (EditText) view.findViewById(R.id.feedback_text);
        view.findViewById(R.id.feedback_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helpers.sendEMail(getActivity(), App.getSupportEmail(), getString(R.string.feedback_email_subject),
                        text.getText().toString(), null);
            }
        });
        return view;
    }
}
