/*
 * Gathers int identifiers for text resources as public constants in one final class, so callers
 * can use them without referring to app.R themselves. Two constants are fixed literal values. Each
 * of the others copies its value from the app.R.string field of the same name. The class holds no
 * state and runs no code, and each field is read on its own.
 */
package app.res.ids;

public final class StringResources {
	/**
	 * These two values are written out as literals, so unlike the fields below they stay the same
	 * even if the numbering in the generated app.R class changes.
	 */
	public static final int ID_7F110000 = 2131820544;
	public static final int ID_7F110001 = 2131820545;
	/**
	 * From here on every field is an alias of the app.R.string entry with the same name, so its
	 * value comes from app.R when this class is compiled.
	 */
	public static final int ERROR_TITLE = app.R.string.ERROR_TITLE;
	public static final int NON_RETRYABLE_ERROR_BUTTON = app.R.string.NON_RETRYABLE_ERROR_BUTTON;
	public static final int NON_RETRYABLE_ERROR_MESSAGE = app.R.string.NON_RETRYABLE_ERROR_MESSAGE;
	public static final int NO_RESULTS_MESSAGE = app.R.string.NO_RESULTS_MESSAGE;
	public static final int NO_RESULTS_RETRY = app.R.string.NO_RESULTS_RETRY;
	public static final int RETRYABLE_ERROR_BUTTON = app.R.string.RETRYABLE_ERROR_BUTTON;
	public static final int RETRYABLE_ERROR_MESSAGE = app.R.string.RETRYABLE_ERROR_MESSAGE;
	public static final int cancel = app.R.string.cancel;
	public static final int cancelLabel = app.R.string.cancelLabel;
	public static final int codeStepDescription = app.R.string.codeStepDescription;
	public static final int codeStepTitle = app.R.string.codeStepTitle;
	public static final int confirmLabel = app.R.string.confirmLabel;
	public static final int confirmMessage = app.R.string.confirmMessage;
	public static final int confirmTitle = app.R.string.confirmTitle;
	public static final int empty = app.R.string.empty;
	public static final int error = app.R.string.error;
	public static final int errorDialogNegativeButton = app.R.string.errorDialogNegativeButton;
	public static final int errorDialogPositiveButton = app.R.string.errorDialogPositiveButton;
	public static final int leftActionLabel = app.R.string.leftActionLabel;
	public static final int loyaltyHeader = app.R.string.loyaltyHeader;
	public static final int loyaltyHeaderV2 = app.R.string.loyaltyHeaderV2;
	public static final int loyaltyNoUserInfo = app.R.string.loyaltyNoUserInfo;
	public static final int loyaltySeeMore = app.R.string.loyaltySeeMore;
	public static final int loyaltySeeMoreV2 = app.R.string.loyaltySeeMoreV2;
	public static final int offersHeader = app.R.string.offersHeader;
	public static final int ok = app.R.string.ok;
	public static final int opsMessage = app.R.string.opsMessage;
	public static final int retry = app.R.string.retry;
	public static final int rightActionLabel = app.R.string.rightActionLabel;
	public static final int search = app.R.string.search;
	public static final int searchHint = app.R.string.searchHint;
	public static final int telephoneStepDescription = app.R.string.telephoneStepDescription;
	public static final int telephoneStepTitle = app.R.string.telephoneStepTitle;
	public static final int thanksMessage = app.R.string.thanksMessage;
	public static final int update = app.R.string.update;
}
