/*
 * Opens a browser link from a HardshipFragment when a text link is clicked, with the type choosing
 * the address. Type 0 asks the view model's linkProvider for a support URL, and any other type
 * uses a fixed help-article address. Both paths go through the view model's navigator with a
 * BrowserAction.
 */
package preapproval;

import app.links.BrowserAction;
import app.textlinks.LinkClickListener;

public final class SpendingLimitAction implements LinkClickListener {
    // Selects which link this action opens.
    public final int type;
    public final HardshipFragment fragment;

    public SpendingLimitAction(HardshipFragment hardshipFragment, int type) {
        this.type = type;
        this.fragment = hardshipFragment;
    }

    @Override
    public final void onLinkClicked() {
        switch (type) {
            case 0:
                {
                    HardshipFragment fragment = this.fragment;
                    HardshipViewModel viewModel = fragment.getViewModel();
                    String url = viewModel.linkProvider.getSupportUrl();
                    // When no support URL is available, the click is silently ignored.
                    if (url != null) {
                        viewModel.navigator.navigate(new BrowserAction(url));
                    }
                    return;
                }
            default:
                {
                    HardshipFragment fragment = this.fragment;
                    fragment.getViewModel().navigator.navigate(new BrowserAction("https://help.lender.example/articles/spending-limit"));
                    return;
                }
        }
    }
}
