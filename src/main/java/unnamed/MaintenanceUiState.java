/*
 * Holds a maintenance state as twelve final fields with Kotlin data-class style value semantics:
 * equals, hashCode and toString all cover the same twelve fields in constructor order. The
 * twelve-argument constructor stores its arguments as given, the mask constructor picks defaults
 * bit by bit, and the no-argument constructor goes through the mask constructor with every bit
 * set. The Function1 and Function2 fields take part in equality through their own equals.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MaintenanceUiState {
    public final int maintenanceImg;
    /**
     * Its default is -1, unlike maintenanceImg, whose default is 0.
     */
    public final int maintenanceCode;
    public final String maintenanceBtnMsg;
    public final String maintenanceEndDate;
    /**
     * Takes an Integer argument when invoked; null when the mask default applies.
     */
    public final Function1<? super Integer, Unit> onBtnClick;
    public final String maintenanceTitle;
    public final String maintenanceMsg;
    public final boolean jumpBtnRequired;
    /**
     * Takes a Composer and an int. It is compared by its own equals, so two separately built
     * lambdas whose class keeps Object.equals are unequal even when their bodies match.
     */
    public final Function2<? super Composer, ? super Integer, Unit> customizeMaintenanceError;
    public final String maintenanceRetryMsg;
    public final String maintenanceStartDate;
    /**
     * Boxed so it can be null, which is its default; null stays distinct from every int value, 0
     * included.
     */
    public final Integer maintenanceBtnColor;

    /**
     * 4095 is 0xFFF, the low twelve bits, so every argument here is replaced: maintenanceImg 0,
     * maintenanceCode -1, jumpBtnRequired false and every reference null.
     */
    public MaintenanceUiState() {
        this(0, 0, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, false, (Function2)null, (Function1)null, 4095, (DefaultConstructorMarker)null);
    }

    /**
     * Assigns each argument unchanged, with no null or range checks.
     */
    public MaintenanceUiState(int maintenanceImg, int maintenanceCode, String maintenanceTitle, String maintenanceMsg, String maintenanceStartDate, String maintenanceEndDate, String maintenanceBtnMsg, String maintenanceRetryMsg, Integer maintenanceBtnColor, boolean jumpBtnRequired, Function2<? super Composer, ? super Integer, Unit> customizeMaintenanceError, Function1<? super Integer, Unit> onBtnClick) {
        this.maintenanceImg = maintenanceImg;
        this.maintenanceCode = maintenanceCode;
        this.maintenanceTitle = maintenanceTitle;
        this.maintenanceMsg = maintenanceMsg;
        this.maintenanceStartDate = maintenanceStartDate;
        this.maintenanceEndDate = maintenanceEndDate;
        this.maintenanceBtnMsg = maintenanceBtnMsg;
        this.maintenanceRetryMsg = maintenanceRetryMsg;
        this.maintenanceBtnColor = maintenanceBtnColor;
        this.jumpBtnRequired = jumpBtnRequired;
        this.customizeMaintenanceError = customizeMaintenanceError;
        this.onBtnClick = onBtnClick;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public MaintenanceUiState(int maintenanceImg, int maintenanceCode, String maintenanceTitle, String maintenanceMsg, String maintenanceStartDate, String maintenanceEndDate, String maintenanceBtnMsg, String maintenanceRetryMsg, Integer maintenanceBtnColor, boolean jumpBtnRequired, Function2 customizeMaintenanceError, Function1 onBtnClick, int mask, DefaultConstructorMarker marker) {
        // Bit 1 maps to maintenanceImg and each later parameter takes the next power of two, up to
        // 2048 for onBtnClick. Example: mask 6, bits 2 and 4, sets maintenanceCode to -1 and
        // maintenanceTitle to null and keeps the other ten arguments.
        this((mask & 1) != 0 ? 0 : maintenanceImg, (mask & 2) != 0 ? -1 : maintenanceCode, (mask & 4) != 0 ? null : maintenanceTitle, (mask & 8) != 0 ? null : maintenanceMsg, (mask & 16) != 0 ? null : maintenanceStartDate, (mask & 32) != 0 ? null : maintenanceEndDate, (mask & 64) != 0 ? null : maintenanceBtnMsg, (mask & 128) != 0 ? null : maintenanceRetryMsg, (mask & 256) != 0 ? null : maintenanceBtnColor, (mask & 512) != 0 ? false : jumpBtnRequired, (mask & 1024) != 0 ? null : customizeMaintenanceError, (mask & 2048) != 0 ? null : onBtnClick);
    }

    /**
     * Checks fields in constructor order; ints and the boolean use !=, while every nullable
     * reference goes through Intrinsics.areEqual. A field added here must also be added to hashCode.
     */
    @Override
    public final boolean equals(Object obj) {
        // Checking identity first lets an instance compared with itself skip every field.
        if(this == obj) {
            return true;
        } else if(!(obj instanceof MaintenanceUiState)) {
            return false;
        } else {
            MaintenanceUiState other = (MaintenanceUiState)obj;
            if(this.maintenanceImg != other.maintenanceImg) {
                return false;
            } else if(this.maintenanceCode != other.maintenanceCode) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceTitle, other.maintenanceTitle)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceMsg, other.maintenanceMsg)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceStartDate, other.maintenanceStartDate)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceEndDate, other.maintenanceEndDate)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceBtnMsg, other.maintenanceBtnMsg)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceRetryMsg, other.maintenanceRetryMsg)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maintenanceBtnColor, other.maintenanceBtnColor)) {
                // areEqual compares the Integer contents, so two separate boxes holding the same
                // number count as equal here, which a plain != would not do.
                return false;
            } else if(this.jumpBtnRequired != other.jumpBtnRequired) {
                return false;
            } else if(!Intrinsics.areEqual(this.customizeMaintenanceError, other.customizeMaintenanceError)) {
                return false;
            } else {
                // The last field's result is returned directly, so true is reached only after the
                // other eleven fields have matched.
                return Intrinsics.areEqual(this.onBtnClick, other.onBtnClick);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running total and multiplies by 31, with null
        // counted as 0; int overflow wraps around. Example: maintenanceImg 1 and maintenanceCode 2
        // give 31, then (31 + 2) * 31 = 1023.
        int result = Integer.hashCode(this.maintenanceImg) * 31;
        result = (result + Integer.hashCode(this.maintenanceCode)) * 31;
        String title = this.maintenanceTitle;
        result = (result + (title == null ? 0 : title.hashCode())) * 31;
        String msg = this.maintenanceMsg;
        result = (result + (msg == null ? 0 : msg.hashCode())) * 31;
        String startDate = this.maintenanceStartDate;
        result = (result + (startDate == null ? 0 : startDate.hashCode())) * 31;
        String endDate = this.maintenanceEndDate;
        result = (result + (endDate == null ? 0 : endDate.hashCode())) * 31;
        String btnMsg = this.maintenanceBtnMsg;
        result = (result + (btnMsg == null ? 0 : btnMsg.hashCode())) * 31;
        String retryMsg = this.maintenanceRetryMsg;
        result = (result + (retryMsg == null ? 0 : retryMsg.hashCode())) * 31;
        Integer btnColor = this.maintenanceBtnColor;
        // Adds the button color, multiplies by 31, then folds in jumpBtnRequired the same way.
        result = (result + (btnColor == null ? 0 : btnColor.hashCode())) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = (result + Boolean.hashCode(this.jumpBtnRequired)) * 31;
        Function2<? super Composer, ? super Integer, Unit> error = this.customizeMaintenanceError;
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        Function1<? super Integer, Unit> onClick = this.onBtnClick;
        // The last field is added without a further multiply by 31.
        return result + (onClick == null ? 0 : onClick.hashCode());
    }

    @Override
    public final String toString() {
        // Prints KLayoutStatusMaintenanceUiState as the label instead of this class's name; string
        // concatenation shows null fields as null and lambdas through their own toString.
        return "KLayoutStatusMaintenanceUiState(maintenanceImg=" + this.maintenanceImg + ", maintenanceCode=" + this.maintenanceCode + ", maintenanceTitle=" + this.maintenanceTitle + ", maintenanceMsg=" + this.maintenanceMsg + ", maintenanceStartDate=" + this.maintenanceStartDate + ", maintenanceEndDate=" + this.maintenanceEndDate + ", maintenanceBtnMsg=" + this.maintenanceBtnMsg + ", maintenanceRetryMsg=" + this.maintenanceRetryMsg + ", maintenanceBtnColor=" + this.maintenanceBtnColor + ", jumpBtnRequired=" + this.jumpBtnRequired + ", customizeMaintenanceError=" + this.customizeMaintenanceError + ", onBtnClick=" + this.onBtnClick + ')';
    }
}
