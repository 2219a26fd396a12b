/*
 * Abstract base for a screen binding that keeps references to its toolbar, list, progress and
 * shimmer views, several lazily inflated stubs and one included layout's binding, along with two
 * view-model variables. A subclass finds the views and passes them to the constructor, which
 * stores each one in a final field. The view models are supplied later through the two abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

import app.home.featured.PlansViewModel;
import app.presentation.profile.ProfileDetailsViewModel;

public abstract class ShimmerListBinding extends ViewDataBinding {
    public final TextView titleView;
    public final RecyclerView itemsList;
    /**
     * A ViewStubProxy holds the ViewStub until it is inflated; only then do its root view and
     * binding become available.
     */
    public final ViewStubProxy emptyStateStub;
    public final MaterialButton retryButton;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final TextView subtitleView;
    public final CardView cardView;
    public final ViewStubProxy errorStub;
    public final ViewStubProxy loadingStub;
    public final ViewStubProxy retryStub;
    public final ViewStubProxy offlineStub;
    public final ViewStubProxy footerStub;
    public final ShimmerFrameLayout shimmerLayout;
    public final Toolbar toolbar;
    public final TextView headingView;
    /**
     * Binding of an included layout; its own views are reached through it, not through this class.
     */
    public final QuestionItemBinding headerInclude;
    public final ProgressBar progressBar;
    public final CardView secondCardView;
    public final ViewStubProxy bannerStub;
    /**
     * These variables stay null until set through the abstract setters below, which the concrete
     * binding implements.
     */
    public ProfileDetailsViewModel listViewModel;
    public PlansViewModel summaryViewModel;

    /**
     * Takes views already located by a subclass and stores them as given, with no null or type
     * checks.
     */
    public ShimmerListBinding(Object component, View root, TextView titleView, RecyclerView itemsList, ViewStubProxy emptyStateStub, MaterialButton retryButton, ImageView iconOne, ImageView iconTwo, ImageView iconThree, TextView subtitleView, CardView cardView, ViewStubProxy errorStub, ViewStubProxy loadingStub, ViewStubProxy retryStub, ViewStubProxy offlineStub, ViewStubProxy footerStub, ShimmerFrameLayout shimmerLayout, Toolbar toolbar, TextView headingView, QuestionItemBinding headerInclude, ProgressBar progressBar, CardView secondCardView, ViewStubProxy bannerStub) {
        super(root, 4, component);
        this.titleView = titleView;
        this.itemsList = itemsList;
        this.emptyStateStub = emptyStateStub;
        this.retryButton = retryButton;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.errorStub = errorStub;
        this.loadingStub = loadingStub;
        this.retryStub = retryStub;
        this.offlineStub = offlineStub;
        this.footerStub = footerStub;
        this.shimmerLayout = shimmerLayout;
        this.toolbar = toolbar;
        this.headingView = headingView;
        this.headerInclude = headerInclude;
        this.progressBar = progressBar;
        this.secondCardView = secondCardView;
        this.bannerStub = bannerStub;
    }

    public abstract void setListViewModel(ProfileDetailsViewModel listViewModel);

    public abstract void setSummaryViewModel(PlansViewModel summaryViewModel);
}
