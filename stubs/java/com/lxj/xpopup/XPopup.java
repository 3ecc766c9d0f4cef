// Stand-in for XPopup (com.lxj:xpopup): the builder that places a custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private PopupPosition position = PopupPosition.Left;

        /**
         * The context is dropped here, while the library's builder keeps it for the popup.
         */
        public Builder(Context context) {
        }

        public Builder popupPosition(PopupPosition position) {
            this.position = position;
            return this;
        }

        public BasePopupView asCustom(BasePopupView view) {
            view.popupPosition = position;
            return view;
        }
    }
}
