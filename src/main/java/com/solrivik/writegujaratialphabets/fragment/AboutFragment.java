/*
 * Shows the app's about screen, with the installed version name, privacy and website rows that
 * open a browser, an email row and a back control. onCreateView inflates the layout, binds the
 * views, then wires the click handlers and finally fills in the version text.
 */
package com.solrivik.writegujaratialphabets.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrivik.writegujaratialphabets.R;
import com.solrivik.writegujaratialphabets.utility.Utility;

public class AboutFragment extends Fragment {

    /**
     * These fields stay null until findViewById(view) runs, so they may only be used after that
     * call in onCreateView.
     */
    TextView versionTextView, privacyTextView, websiteTextView, mailTextView;

    RelativeLayout backRlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);

        findViewById(view);

        privacyTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Utility.openBrowser(getActivity(), "http://www.alphabet-app.example/privacy.html");
            }
        });

        websiteTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Utility.openBrowser(getActivity(), "http://www.alphabet-app.example");
            }
        });

        mailTextView.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // The recipient comes from the text the mail row shows when clicked, so the
                // address lives in the layout and not in code.
                intent.setData(Uri.parse("mailto:"+mailTextView.getText().toString()));
                startActivity(Intent.createChooser(intent, "Send Email"));
            }
        });

        backRlayout.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view){
                // getActivity() returns null once the fragment is detached, so a late click does
                // nothing.
                if(getActivity() != null){
                    getActivity().getSupportFragmentManager().popBackStackImmediate();
                }
            }
        });

        // If the package lookup throws NameNotFoundException, the trace is printed and the version
        // view keeps whatever text the layout gave it.
        try {
            if(getActivity() != null) {
                String versionName = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
                versionTextView.setText("Version " + versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Must run before any listener is set, since every handler above dereferences these fields.
     */
    private void findViewById(View view) {
        versionTextView = view.findViewById(R.id.version_txt);
        mailTextView = view.findViewById(R.id.mail_txt);
        privacyTextView = view.findViewById(R.id.privacy_txt);
        websiteTextView = view.findViewById(R.id.website_txt);
        backRlayout = view.findViewById(R.id.back_rlayout);
    }
}
