package com.evnoto.openpay.presentation;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

// The mapper the data-binding compiler generates for the presentation module, written by hand: the module's layouts
// are all in the app's mapper (com.evnoto.openpay.DataBinderMapperImpl, which names this one among its dependencies),
// so it knows no layout id or tag of its own.
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }
}
