/*
 * Abstract binding for a profile details view, with nine text views for the name, address parts,
 * zone and promo code. It also holds three bindable values (a PlanDetails, a title and a subtitle)
 * that are read through plain getters, while subclasses implement the setters and clearBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.PlanDetails;

public abstract class ProfileDetailsBinding extends ViewDataBinding {
  public final TextView addressView;

  public final TextView cityView;

  public final TextView countryView;

  public final TextView promoCodeValueLabel;

  public final TextView nameView;

  public final TextView promoCodeValue;

  public final TextView postalView;

  public final TextView stateView;

  public final TextView zoneView;

  public String subtitleText;

  public String titleText;

  public PlanDetails viewModel;

  public ProfileDetailsBinding(Object _bindingComponent, View _root,
      TextView addressView, TextView cityView, TextView countryView, TextView promoCodeValueLabel,
      TextView nameView, TextView promoCodeValue, TextView postalView, TextView stateView,
      TextView zoneView) {
    super(_root, 0, _bindingComponent);
    this.addressView = addressView;
    this.cityView = cityView;
    this.countryView = countryView;
    this.promoCodeValueLabel = promoCodeValueLabel;
    this.nameView = nameView;
    this.promoCodeValue = promoCodeValue;
    this.postalView = postalView;
    this.stateView = stateView;
    this.zoneView = zoneView;
  }

  public abstract void setViewModel(PlanDetails viewModel);

  /**
   * These getters return the fields as stored, which are null until something assigns them.
   */
  public PlanDetails getViewModel() {
    return viewModel;
  }

  public String getTitleText() {
    return titleText;
  }

  public String getSubtitleText() {
    return subtitleText;
  }

  public abstract void setTitleText(String titleText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void clearBindings();
}
