/*
 * inflate() inflates the review-order layout, then looks up each required view in a fixed order
 * and stops at the first one that is absent, throwing with that view's resource name. When every
 * lookup succeeds it passes all the views to the constructor, whose parameter order it must
 * follow. The toolbar is not kept as a plain view but wrapped in its own CartToolbarBinding, so
 * its child views are reached through that nested binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.meltario.R;

/**
 * Holds the views of the activity_review_order layout so they are looked up once. Every field is
 * non-null when built through inflate(). The constructor does no null check of its own, so a direct
 * caller must pass views already found.
 */
public final class ReviewOrderBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button btnPlaceOrder;

  @NonNull
  public final CardView cardCartList;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Field names differ from the layout ids: this one holds the view found under R.id.rbPaypal, and
   * razorPayRadio holds the one under R.id.rbRazorPay.
   */
  @NonNull
  public final RadioButton paypalRadio;

  @NonNull
  public final RadioButton razorPayRadio;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RecyclerView booksList;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final RecyclerView goldenCardList;

  @NonNull
  public final RecyclerView testSeriesList;

  /**
   * Built by CartToolbarBinding.bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final CartToolbarBinding toolbar;

  @NonNull
  public final TextView paypalRecommendText;

  @NonNull
  public final TextView razorRecommendText;

  @NonNull
  public final TextView testTitleText;

  @NonNull
  public final TextView booksTitleText;

  @NonNull
  public final TextView cardTitleText;

  @NonNull
  public final TextView cartSubtotalText;

  @NonNull
  public final TextView cartTotalText;

  @NonNull
  public final TextView emptyCartText;

  @NonNull
  public final TextView goldenCardTitleText;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * bookView, dailyCardView, goldenCardView and viewTestSeries hold the views found under
   * view_book, view_daily_card, view_golden_card and viewTestSeries.
   */
  @NonNull
  public final View bookView;

  @NonNull
  public final View dailyCardView;

  @NonNull
  public final View goldenCardView;

  @NonNull
  public final View viewTestSeries;

  @NonNull
  public final CardView cardBottomContainer;

  /**
   * Holds the TextView found under R.id.tvTitle.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the plain View found under R.id.view.
   */
  @NonNull
  public final View separatorView;

  /**
   * Arguments are matched by position and many share a type, so a call that swaps two TextViews or
   * two RecyclerViews still compiles and binds the wrong view to a field; the call in inflate()
   * lists them in exactly this parameter order.
   */
  public ReviewOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPlaceOrder,
      @NonNull CardView cardBottomContainer, @NonNull CardView cardCartList,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llPaymentMethodContainer,
      @NonNull LinearLayout llPriceContainer, @NonNull NestedScrollView nestedScrollview,
      @NonNull RadioButton rbPaypal, @NonNull RadioButton rbRazorPay,
      @NonNull RelativeLayout rlBottomContainer, @NonNull RelativeLayout rlPayPalContainer,
      @NonNull RelativeLayout rlPaymentMethodContainer,
      @NonNull RelativeLayout rlRazorPayContainer, @NonNull RecyclerView rvBooksList,
      @NonNull RecyclerView rvCardList, @NonNull RecyclerView rvGoldenCardList,
      @NonNull RecyclerView rvTestSeries, @NonNull CartToolbarBinding toolbar,
      @NonNull TextView tvRecommPaypal, @NonNull TextView tvRecommRazor, @NonNull TextView tvTestTitle,
      @NonNull TextView tvTitle, @NonNull TextView txtBooksTitle, @NonNull TextView txtCardTitle,
      @NonNull TextView txtCartSubtotal, @NonNull TextView txtCartTotal,
      @NonNull TextView txtEmptyCart, @NonNull TextView txtGoldenCardTitle,
      @NonNull TextView txtTotalPrice, @NonNull View view, @NonNull View viewBook,
      @NonNull View viewDailyCard, @NonNull View viewGoldenCard, @NonNull View viewTestSeries) {
    this.root = rootView;
    this.btnPlaceOrder = btnPlaceOrder;
    this.cardCartList = cardCartList;
    this.llEdit = llEdit;
    this.paypalRadio = rbPaypal;
    this.razorPayRadio = rbRazorPay;
    this.bottomLayout = rlBottomContainer;
    this.booksList = rvBooksList;
    this.cardList = rvCardList;
    this.goldenCardList = rvGoldenCardList;
    this.testSeriesList = rvTestSeries;
    this.toolbar = toolbar;
    this.paypalRecommendText = tvRecommPaypal;
    this.razorRecommendText = tvRecommRazor;
    this.testTitleText = tvTestTitle;
    this.booksTitleText = txtBooksTitle;
    this.cardTitleText = txtCardTitle;
    this.cartSubtotalText = txtCartSubtotal;
    this.cartTotalText = txtCartTotal;
    this.emptyCartText = txtEmptyCart;
    this.goldenCardTitleText = txtGoldenCardTitle;
    this.txtTotalPrice = txtTotalPrice;
    this.bookView = viewBook;
    this.dailyCardView = viewDailyCard;
    this.goldenCardView = viewGoldenCard;
    this.viewTestSeries = viewTestSeries;
    this.cardBottomContainer = cardBottomContainer;
    this.titleText = tvTitle;
    this.separatorView = view;
  }

  /**
   * Returns a fully populated binding or throws; it never returns null.
   */
  @NonNull
  public static ReviewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the returned root is attached to nothing and
    // gets no parent layout params; the caller decides where it goes.
    View rootView = inflater.inflate(R.layout.activity_review_order, null, false);
    int id;
    // Each step sets id before its lookup and breaks on null, so leaving the block early carries
    // the id of the first missing view to the throw below; when every check passes, the method
    // returns from inside the block.
    missingId: {
      // findViewById searches the whole tree under rootView, so a view with this id inside a
      // nested or included layout is also found.
      id = R.id.btn_place_order;
      Button btnPlaceOrder = rootView.findViewById(R.id.btn_place_order);
      if (btnPlaceOrder == null) {
        break missingId;
      }

      id = R.id.card_bottom_container;
      CardView cardBottomContainer = rootView.findViewById(R.id.card_bottom_container);
      if (cardBottomContainer == null) {
        break missingId;
      }

      id = R.id.card_cart_list;
      CardView cardCartList = rootView.findViewById(R.id.card_cart_list);
      if (cardCartList == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      LinearLayout llEdit = rootView.findViewById(R.id.ll_edit);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.llPaymentMethodContainer;
      LinearLayout llPaymentMethodContainer = rootView.findViewById(R.id.llPaymentMethodContainer);
      if (llPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.llPriceContainer;
      LinearLayout llPriceContainer = rootView.findViewById(R.id.llPriceContainer);
      if (llPriceContainer == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = rootView.findViewById(R.id.nested_scrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.rbPaypal;
      RadioButton rbPaypal = rootView.findViewById(R.id.rbPaypal);
      if (rbPaypal == null) {
        break missingId;
      }

      id = R.id.rbRazorPay;
      RadioButton rbRazorPay = rootView.findViewById(R.id.rbRazorPay);
      if (rbRazorPay == null) {
        break missingId;
      }

      id = R.id.rl_bottom_container;
      RelativeLayout rlBottomContainer = rootView.findViewById(R.id.rl_bottom_container);
      if (rlBottomContainer == null) {
        break missingId;
      }

      id = R.id.rlPayPalContainer;
      RelativeLayout rlPayPalContainer = rootView.findViewById(R.id.rlPayPalContainer);
      if (rlPayPalContainer == null) {
        break missingId;
      }

      id = R.id.rlPaymentMethodContainer;
      RelativeLayout rlPaymentMethodContainer = rootView.findViewById(R.id.rlPaymentMethodContainer);
      if (rlPaymentMethodContainer == null) {
        break missingId;
      }

      id = R.id.rlRazorPayContainer;
      RelativeLayout rlRazorPayContainer = rootView.findViewById(R.id.rlRazorPayContainer);
      if (rlRazorPayContainer == null) {
        break missingId;
      }

      id = R.id.rv_books_list;
      RecyclerView rvBooksList = rootView.findViewById(R.id.rv_books_list);
      if (rvBooksList == null) {
        break missingId;
      }

      id = R.id.rv_card_list;
      RecyclerView rvCardList = rootView.findViewById(R.id.rv_card_list);
      if (rvCardList == null) {
        break missingId;
      }

      id = R.id.rv_golden_card_list;
      RecyclerView rvGoldenCardList = rootView.findViewById(R.id.rv_golden_card_list);
      if (rvGoldenCardList == null) {
        break missingId;
      }

      id = R.id.rvTestSeries;
      RecyclerView rvTestSeries = rootView.findViewById(R.id.rvTestSeries);
      if (rvTestSeries == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // bind() runs before the remaining lookups, so if it throws, its own exception leaves this
      // method instead of the missing-view error below.
      CartToolbarBinding binding_toolbar = CartToolbarBinding.bind(toolbar);

      id = R.id.tvRecommPaypal;
      TextView tvRecommPaypal = rootView.findViewById(R.id.tvRecommPaypal);
      if (tvRecommPaypal == null) {
        break missingId;
      }

      id = R.id.tvRecommRazor;
      TextView tvRecommRazor = rootView.findViewById(R.id.tvRecommRazor);
      if (tvRecommRazor == null) {
        break missingId;
      }

      id = R.id.tvTestTitle;
      TextView tvTestTitle = rootView.findViewById(R.id.tvTestTitle);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_books_title;
      TextView txtBooksTitle = rootView.findViewById(R.id.txt_books_title);
      if (txtBooksTitle == null) {
        break missingId;
      }

      id = R.id.txt_card_title;
      TextView txtCardTitle = rootView.findViewById(R.id.txt_card_title);
      if (txtCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_cart_subtotal;
      TextView txtCartSubtotal = rootView.findViewById(R.id.txt_cart_subtotal);
      if (txtCartSubtotal == null) {
        break missingId;
      }

      id = R.id.txt_cart_total;
      TextView txtCartTotal = rootView.findViewById(R.id.txt_cart_total);
      if (txtCartTotal == null) {
        break missingId;
      }

      id = R.id.txt_empty_cart;
      TextView txtEmptyCart = rootView.findViewById(R.id.txt_empty_cart);
      if (txtEmptyCart == null) {
        break missingId;
      }

      id = R.id.txt_golden_card_title;
      TextView txtGoldenCardTitle = rootView.findViewById(R.id.txt_golden_card_title);
      if (txtGoldenCardTitle == null) {
        break missingId;
      }

      id = R.id.txt_total_price;
      TextView txtTotalPrice = rootView.findViewById(R.id.txt_total_price);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The match for this generic id becomes separatorView.
      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_book;
      View viewBook = rootView.findViewById(R.id.view_book);
      if (viewBook == null) {
        break missingId;
      }

      id = R.id.view_daily_card;
      View viewDailyCard = rootView.findViewById(R.id.view_daily_card);
      if (viewDailyCard == null) {
        break missingId;
      }

      id = R.id.view_golden_card;
      View viewGoldenCard = rootView.findViewById(R.id.view_golden_card);
      if (viewGoldenCard == null) {
        break missingId;
      }

      id = R.id.viewTestSeries;
      View viewTestSeries = rootView.findViewById(R.id.viewTestSeries);
      if (viewTestSeries == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout, or a ClassCastException
      // is thrown here after all lookups have passed.
      return new ReviewOrderBinding((RelativeLayout) rootView, btnPlaceOrder, cardBottomContainer,
          cardCartList, llEdit, llPaymentMethodContainer, llPriceContainer, nestedScrollview,
          rbPaypal, rbRazorPay, rlBottomContainer, rlPayPalContainer, rlPaymentMethodContainer,
          rlRazorPayContainer, rvBooksList, rvCardList, rvGoldenCardList, rvTestSeries,
          binding_toolbar, tvRecommPaypal, tvRecommRazor, tvTestTitle, tvTitle, txtBooksTitle,
          txtCardTitle, txtCartSubtotal, txtCartTotal, txtEmptyCart, txtGoldenCardTitle,
          txtTotalPrice, view, viewBook, viewDailyCard, viewGoldenCard, viewTestSeries);
    }
    // Reached only by a break, and checks stop at the first absent view: for example, if rbPaypal
    // and tvTitle were both absent, id would still hold R.id.rbPaypal and the message would name
    // only that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced; it carries the
    // resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
