package com.garvevex.qns.manager.bean;

import com.garvevex.qns.manager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the list of guide images: three BanneModel entries, each with an empty first argument, a
 * title and a drawable resource id.
 */
public class DateBox {
  public static List<BanneModel> banneModels() {
    // Each call returns a new list, so a caller may change it without affecting later calls.
    return new ArrayList<BanneModel>() {
      {
        add(new BanneModel("", "星空图-01").setResId(R.drawable.guide1));
        add(new BanneModel("", "星空图-02").setResId(R.drawable.guide2));
        add(new BanneModel("", "星空图-03").setResId(R.drawable.guide3));
      }
    };
  }
}
