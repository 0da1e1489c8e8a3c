/*
 * Builds the contact screen and sends each icon tap out of the app through an ACTION_VIEW intent.
 * onCreateView inflates the layout, looks up the three icon views one after another and, once all
 * exist, wraps them in an IconRowBinding, sets the host's title and attaches a click handler to
 * each icon. Two handlers first ask the PackageManager whether an app package is installed, then
 * choose between an app-specific link and the plain web link. The third handler always sends the
 * web link. If a view is absent, the nested checks stop and an exception names that view.
 */
package app.fragment;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.ui.binding.IconRowBinding;

import com.meltario.R;
import com.meltario.activity.MainActivity;

public class ContactUsFragment extends Fragment {

    public IconRowBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_contact_us, container, false);
        // missingId is moved forward just before each lookup, so it always holds the id being
        // checked. If img_insta is absent, for example, control falls out of the nested checks
        // with missingId equal to R.id.img_insta, and the error below names that view.
        int missingId = R.id.img_facebook;
        ImageView facebookIcon = (ImageView) view.findViewById(R.id.img_facebook);
        if (facebookIcon != null) {
            missingId = R.id.img_insta;
            ImageView instagramIcon = (ImageView) view.findViewById(R.id.img_insta);
            if (instagramIcon != null) {
                missingId = R.id.img_youtube;
                ImageView youtubeIcon = (ImageView) view.findViewById(R.id.img_youtube);
                if (youtubeIcon != null) {
                    // The binding's facebookIcon, instagramIcon and youtubeIcon take these views in
                    // that order, and the click handlers below rely on this mapping.
                    binding = new IconRowBinding((LinearLayout) view, facebookIcon, instagramIcon, youtubeIcon);
                    ((MainActivity)getActivity()).getTitleView().setText("Contact Us");
                    binding.instagramIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PackageManager packageManager = requireContext().getPackageManager();
                            String url = "https://instagram.com/sample_account?igshid=sampleshareid";
                            Intent intent = new Intent(Intent.ACTION_VIEW);

                            try {
                                // getPackageInfo throws NameNotFoundException when the package is
                                // not installed, which sends control to the catch block's web
                                // fallback instead of the app branch.
                                PackageInfo info = packageManager.getPackageInfo(
                                        "com.instagram.android", 0
                                );
                                if (info != null) {
                                    String instagramScheme = "http://instagram.com/_u/";
                                    // Takes everything after the last slash, so the page name
                                    // keeps the query string: here the result is the account name
                                    // followed by its ?igshid= part, and that whole text is
                                    // appended to the _u/ prefix.
                                    String instagramPage = url.substring(url.lastIndexOf("/") + 1);
                                    intent.setData(Uri.parse(instagramScheme + instagramPage));
                                    // setPackage limits the intent to the installed app, and the
                                    // return skips the setData that follows the try block.
                                    intent.setPackage("com.instagram.android");
                                    startActivity(intent);
                                    return;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                requireContext().startActivity(openIntent);
                            }
                            intent.setData(Uri.parse(url));
                        }
                    });
                    binding.facebookIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            PackageManager packageManager = requireContext().getPackageManager();
                            String url = "https://www.facebook.com/sampleaccount/";
                            Uri uri = Uri.parse(url);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            try {
                                // getApplicationInfo also throws NameNotFoundException for a
                                // missing package. An installed but disabled app does not throw;
                                // it skips the replacement below, so the original web intent is
                                // the one started.
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                                        "com.facebook.katana",
                                        0
                                );
                                if (applicationInfo.enabled) {
                                    // The full page url is passed as the href of the fb scheme, so
                                    // the app gets the same address the web fallback would open.
                                    String facebookScheme = "fb://facewebmodal/f?href=" + url;
                                    uri = Uri.parse(facebookScheme);
                                    intent = new Intent(Intent.ACTION_VIEW, uri);
                                }
                                startActivity(intent);
                            } catch (PackageManager.NameNotFoundException e) {
                                Intent openIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                requireContext().startActivity(openIntent);
                            }
                        }
                    });
                    binding.youtubeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Unlike the other two handlers, this one makes no installed-app
                            // check: the web link goes out as is and the system picks what handles
                            // it.
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            String url = "https://www.youtube.com/channel/sample_channel";
                            intent.setData(Uri.parse(url));
                            startActivity(intent);
                        }
                    });
                    return binding.container;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
