/*
 * Shows an alert dialog with the app icon, the app name and an opt-in message, above an inflated
 * layout whose link text opens a web address in a viewing activity. The screen orientation is
 * locked to its current value when the fragment is created and handed back to the user's choice
 * when the dialog is dismissed. The positive button gets its real click handling in onStart, once
 * the dialog is showing, and a tap on it dismisses the dialog.
 */
package com.quarolor.tonemp3.PrivacyPolicy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.quarolor.tonemp3.R;

public class privacyPolicy extends DialogFragment
{


    Button Yes;
    CheckBox agreeCheckBox;


    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the fragment's own frame, and the application's theme from its
        // application info is used as the dialog style.
        setStyle(STYLE_NO_FRAME, getActivity().
                getApplicationInfo().theme);
        //lock orientation to the current one
        if (
                this.getResources().getConfiguration().orientation
                        == Configuration.ORIENTATION_PORTRAIT) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }



    public static privacyPolicy newInstance(String title) {
        privacyPolicy dialog = new privacyPolicy();
        Bundle args = new Bundle();
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(getActivity());
        mBuilder.setIcon(R.mipmap.ic_launcher )
                .setTitle(getResources().getString(R.string.app_name));

        mBuilder.setMessage(getResources().getString(R.string.optin_message));

        // The empty listener only makes the button appear; onStart replaces the button's click
        // handling with one that dismisses the dialog.
        mBuilder.setPositiveButton(getActivity().getResources().getString(R.string.optin_yesbtn), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {}
        });

        LayoutInflater inflater = getActivity().getLayoutInflater();
        View mView = inflater.inflate(R.layout.frg_privacy_policy, null);
        TextView link_tv=mView.findViewById(R.id.link_tv);
        link_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://abc"));
                startActivity(intent);
            }
        });
        mBuilder.setView(mView);
        return mBuilder.create();
    }


    /**
     * Orientation is released on every dismissal, whichever way it happens, undoing the lock set
     * in onCreate.
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);
        //unlock orientation now that this is dismissed
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public void onStart()
    {
        super.onStart();
        AlertDialog dialog = (AlertDialog)getDialog();
        // getButton returns the button only once the dialog has been shown, which super.onStart
        // does, so this lookup must come after that call.
        Yes = dialog.getButton(Dialog.BUTTON_POSITIVE);

        Yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                getDialog().dismiss();


            }
        });

    }




}
