/*
 * Turns a list of Cell values into the rows of the cart RecyclerView. getItemViewType gives each
 * Cell subtype a fixed number. onCreateViewHolder inflates the binding and holder for that number,
 * and onBindViewHolder casts the reused holder back and fills it from the cell. The constructor's
 * callbacks are passed to the holders, either when a holder is created or when it is bound, so
 * user actions leave the adapter through them. ListAdapter applies list updates by diffing the old
 * and new lists with CartItemCallback.
 */
package app.cart.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell.CartItemCell
import app.cart.cell.Cell.CartValueCell
import app.cart.cell.Cell.CartValueExtraCell
import app.cart.cell.Cell.ChooseOrderTypeCell
import app.cart.cell.Cell.EmptyCell
import app.cart.cell.Cell.FieldCell
import app.cart.cell.Cell.Header
import app.cart.cell.Cell.PaymentMethodCell
import app.cart.cell.Cell.RecommendedProductCell
import app.cart.cell.view.AddCouponViewHolder
import app.cart.cell.view.CartCellViewHolder
import app.cart.cell.view.ClickableCardViewHolder
import app.cart.cell.view.CompanyInfoViewHolder
import app.cart.cell.view.ExtraInfoViewHolder
import app.cart.cell.view.OrderTypeSpinnerViewHolder
import app.cart.cell.view.TextInputViewHolder
import app.cart.cell.view.TotalViewHolder
import app.cart.cell.view.UpsellingViewHolder
import app.cart.model.CartItem
import app.ui.binding.PageHeaderBinding
import app.ui.binding.ListActionBinding
import app.ui.binding.TitleBarBinding
import app.ui.binding.TwoLineBinding
import app.ui.binding.SpinnerFormBinding
import app.ui.binding.TextInputBinding
import app.ui.binding.ButtonPanelBinding
import app.ui.binding.ButtonFormBinding
import app.ui.binding.TitleListBinding
import app.ui.callback.ActionListener
import app.util.TextUtils2
import image.loader.ImageLoader

/**
 * The adapter only passes its function parameters on to holders, some wrapped in a lambda. It
 * calls uxCamWrapper once, on the root view of each payment-method or text-input row it creates.
 */
internal class CartAdapter(
    private val stringUtil: TextUtils2,
    private val imageLoader: ImageLoader,
    private val uxCamWrapper: ActionListener,
    private val removeCartItem: (CartItem) -> Unit,
    private val keepShoppingAction: () -> Unit,
    private val cartItemAction: (CartItem) -> Unit,
    private val upsellingAction: (Int) -> Unit,
    private val addCouponAction: () -> Unit,
    private val orderTypeSelected: (ChooseOrderTypeCell.OrderTypeCell) -> Unit,
    private val changeCardAction: () -> Unit,
    private val textHasChanged: (FieldData, String) -> Unit
) : ListAdapter<Cell, RecyclerView.ViewHolder>(CartItemCallback()) {

  /**
   * This when has no else branch, so it compiles only while every Cell subtype is listed, and a
   * new subtype needs a new number here. Each number must match a branch in onCreateViewHolder.
   * For example, a CartValueCell yields 4, which builds a TotalViewHolder, and onBindViewHolder
   * later casts the holder back to TotalViewHolder for that cell.
   */
  override fun getItemViewType(position: Int): Int {
    return when (getItem(position)) {
      is Header -> 0
      is CartItemCell -> 1
      is RecommendedProductCell -> 2
      is CartValueExtraCell -> 3
      is CartValueCell -> 4
      is ChooseOrderTypeCell -> 5
      is PaymentMethodCell -> 6
      is EmptyCell -> 7
      is FieldCell -> 8
    }
  }

  /**
   * The unchecked casts depend on getItemViewType and onCreateViewHolder agreeing. RecyclerView
   * supplies a holder made for this position's view type, so a mismatched number would throw
   * ClassCastException here. EmptyCell rows are not bound at all.
   */
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position)

    when (item) {
      is Header -> (holder as CompanyInfoViewHolder).bind(item)

      is CartItemCell -> {
        (holder as CartCellViewHolder).bind(item, { cartItemAction(it) }, removeCartItem)
      }

      is RecommendedProductCell -> {
        (holder as UpsellingViewHolder).updateProducts(item.recommendedProducts)
      }

      is CartValueExtraCell -> (holder as ExtraInfoViewHolder).bind(item)

      is CartValueCell -> (holder as TotalViewHolder).bind(item)

      is ChooseOrderTypeCell -> {
        (holder as OrderTypeSpinnerViewHolder).bind(item.orderTypeCells, item.text)
      }

      is PaymentMethodCell -> (holder as ClickableCardViewHolder).bind(item)

      is EmptyCell -> Unit

      is FieldCell -> (holder as TextInputViewHolder).bind(item, textHasChanged)
    }
  }

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): RecyclerView.ViewHolder {
    // Any number outside 0 to 8 reaches the else branch and throws. Each binding is inflated with
    // attachToRoot false because RecyclerView attaches row views itself.
    return when (viewType) {
      0 -> {
        val binding = PageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        CompanyInfoViewHolder(binding)
      }

      1 -> {
        val binding = ListActionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        CartCellViewHolder(binding)
      }

      2 -> {
        val binding = TitleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        UpsellingViewHolder(binding, imageLoader, keepShoppingAction, upsellingAction)
      }

      3 -> {
        val binding = TwoLineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ExtraInfoViewHolder(binding)
      }

      4 -> {
        val binding = TitleBarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        TotalViewHolder(binding, addCouponAction)
      }

      5 -> {
        val binding = SpinnerFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        OrderTypeSpinnerViewHolder(binding, orderTypeSelected)
      }

      6 -> {
        val binding = ButtonFormBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The uxCamWrapper call runs once per created holder. Rebinding a recycled row does not
        // repeat it.
        ClickableCardViewHolder(binding, changeCardAction).apply {
          uxCamWrapper.onClick(binding.root)
        }
      }

      7 -> {
        val binding = ButtonPanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // View type 7 comes only from EmptyCell, whose bind step does nothing, so this row shows
        // only what the holder set up when it was created.
        AddCouponViewHolder(binding, changeCardAction)
      }

      8 -> {
        val binding = TextInputBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        TextInputViewHolder(binding, stringUtil).apply {
          uxCamWrapper.onClick(binding.root)
        }
      }

      else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
    }
  }
}
