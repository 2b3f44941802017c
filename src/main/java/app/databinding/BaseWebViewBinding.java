/*
 * Abstract base for the web-page binding. The constructor passes the component, root and
 * local-field count to ViewDataBinding and keeps only the image view and the WebView;
 * WebViewBinding reads presenter when its image view is clicked.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.welvira.dubbing.base.view.Presenter;

public abstract class BaseWebViewBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final WebView webView;
    public Presenter presenter;

    public BaseWebViewBinding(Object dataBindingComponent, View root, int localFieldCount, RelativeLayout h5PageTitle, AppCompatImageView imageView, AppCompatTextView pageTitle, WebView webView) {
        super(dataBindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.webView = webView;
    }

}
