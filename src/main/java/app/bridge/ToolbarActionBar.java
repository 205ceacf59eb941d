/*
 * Makes a Toolbar act as an action bar. It wraps the toolbar in an e1_2 object and forwards title,
 * subtitle, icon, visibility and display-option calls to that wrapper. Menu work goes through the
 * window callback given to the constructor: item clicks reach onMenuItemSelected, a runnable
 * queued on the toolbar rebuilds the menu, and two inner callbacks report panel opens and closes.
 * Those callbacks are installed lazily the first time the menu is requested, so each menu path
 * goes through ensureMenuInitialized first. The home-button, destroy and animation setters have no
 * effect.
 */
package app.bridge;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.f_2;
import androidx.appcompat.view.menu.j_2;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e1_2;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

import n0.c0_2;
import n0.n0_2;

public final class ToolbarActionBar extends ActionBar {
    public final e1_2 decorToolbar;
    public final Window.Callback windowCallback;
    public boolean toolbarFlag;
    /**
     * Set once both callbacks are on the toolbar, so later calls return the menu without creating
     * new callback objects.
     */
    public boolean menuInitialized;
    public ArrayList<ActionBar.OnMenuVisibilityListener> menuVisibilityListeners = new ArrayList<>();
    // Rebuilds the toolbar menu through the window callback.
    public final Runnable menuInvalidator = new Runnable() {
        @Override
        public final void run() {
            Menu menu = ToolbarActionBar.this.ensureMenuInitialized();
            f_2 menuBuilder = menu instanceof f_2 ? (f_2) menu : null;
            if (menuBuilder != null) {
                // w() is called before the rebuild and v() in the finally block, so the pair stays
                // balanced even if a window callback throws.
                menuBuilder.w();
            }
            try {
                menu.clear();
                // The menu keeps its items only when both onCreatePanelMenu and onPreparePanel
                // return true; otherwise it is left empty. When creation fails, onPreparePanel is
                // never called, due to short-circuiting.
                if (!ToolbarActionBar.this.windowCallback.onCreatePanelMenu(0, menu) || !ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                    menu.clear();
                }
            } finally {
                if (menuBuilder != null) {
                    menuBuilder.v();
                }
            }
        }
    };
    public final DelegateCallback defaultCallback;
    public boolean menuModeVisible;

    public ToolbarActionBar(Toolbar toolbar, CharSequence charSequence, WindowDelegate.WindowCallbackWrapper callback) {
        Toolbar.h_2 actionMenuItemListener = new Toolbar.h_2() {
            @Override
            public final boolean onMenuItemClick(MenuItem menuItem) {
                return ToolbarActionBar.this.windowCallback.onMenuItemSelected(0, menuItem);
            }
        };
        // A null toolbar or callback causes a NullPointerException here, before the item-click
        // listener or title is set.
        Objects.requireNonNull(toolbar);
        this.decorToolbar = new e1_2(toolbar, false);
        Objects.requireNonNull(callback);
        this.windowCallback = callback;
        this.decorToolbar.l = callback;
        toolbar.setOnMenuItemClickListener(actionMenuItemListener);
        this.decorToolbar.setWindowTitle(charSequence);
        this.defaultCallback = new DelegateCallback();
    }

    @Override
    public final void setIconResource(int i) {
        this.decorToolbar.t(i);
    }

    /**
     * The argument is ignored and nothing changes.
     */
    @Override
    public final void setHomeButtonEnabled(boolean z) {
    }

    // Installs the menu callbacks on the toolbar once, then returns its menu.
    public final Menu ensureMenuInitialized() {
        if (!this.menuInitialized) {
            e1_2 wrapper = this.decorToolbar;
            MenuPresenterCallback presenterCallback = new MenuPresenterCallback();
            MenuBuilderCallback builderCallback = new MenuBuilderCallback();
            Toolbar toolbar = wrapper.a;
            toolbar.e0 = presenterCallback;
            toolbar.f0 = builderCallback;
            // The action menu view may not exist yet. When it does, it gets the same two callback
            // objects as the toolbar.
            ActionMenuView actionMenuView = toolbar.o;
            if (actionMenuView != null) {
                actionMenuView.t = presenterCallback;
                actionMenuView.u = builderCallback;
            }
            this.menuInitialized = true;
        }
        return this.decorToolbar.a.getMenu();
    }

    @Override
    public final void dismissPopupMenus() {
        this.decorToolbar.r();
    }

    @Override
    public final void setSubtitleText(String str) {
        this.decorToolbar.m(str);
    }

    @Override
    public final void setTitleResource(int i) {
        // A resource id of 0 clears the title by passing null instead of looking up text.
        this.decorToolbar.setTitle(i != 0 ? this.decorToolbar.getContext().getText(i) : null);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.decorToolbar.setTitle(charSequence);
    }

    @Override
    public final void setWindowTitle(CharSequence charSequence) {
        this.decorToolbar.setWindowTitle(charSequence);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        int i;
        if (z) {
            i = 4;
        } else {
            i = 0;
        }
        e1_2 wrapper = this.decorToolbar;
        // Masking with -5 clears the bit of value 4, and the OR sets it back only when z is true.
        // For example, options 10 (0b1010) become 14 (0b1110) with z true and stay 10 with z
        // false.
        wrapper.k(i | ((-5) & wrapper.b));
    }

    @Override
    public final void disableDisplayShowTitle() {
        e1_2 wrapper = this.decorToolbar;
        // Masking with -9 clears only the bit of value 8 and keeps every other bit, so 13 (0b1101)
        // becomes 5 (0b0101).
        wrapper.k(wrapper.b & -9);
    }

    @Override
    public final void setNavigationCallback(h.b_2 navigationCallback) {
        this.decorToolbar.w(navigationCallback);
    }

    @Override
    public final boolean postMenuInvalidation() {
        // Any pending menuInvalidator is removed before the runnable is handed to c0_2.d_2.m. The
        // method returns true in every case.
        this.decorToolbar.a.removeCallbacks(this.menuInvalidator);
        Toolbar toolbar = this.decorToolbar.a;
        Runnable runnable = this.menuInvalidator;
        WeakHashMap<View, n0_2> weakHashMap = c0_2.a;
        c0_2.d_2.m(toolbar, runnable);
        return true;
    }

    @Override
    public final boolean performKeyShortcut(int i, KeyEvent keyEvent) {
        Menu menu = ensureMenuInitialized();
        boolean qwertyMode = false;
        if (menu != null) {
            int deviceId = -1;
            if (keyEvent != null) {
                deviceId = keyEvent.getDeviceId();
            }
            // Keyboard type 1 is KeyCharacterMap.NUMERIC, and any other type turns on qwerty
            // shortcut matching. A null event loads device id -1, which is
            // KeyCharacterMap.VIRTUAL_KEYBOARD.
            if (KeyCharacterMap.load(deviceId).getKeyboardType() != 1) {
                qwertyMode = true;
            }
            menu.setQwertyMode(qwertyMode);
            return menu.performShortcut(i, keyEvent, 0);
        }
        return false;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.decorToolbar.g();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.decorToolbar.f();
    }

    @Override
    public final boolean collapseActionView() {
        // When decorToolbar.j() is false, the method returns false without collapsing anything.
        if (!this.decorToolbar.j()) {
            return false;
        }
        this.decorToolbar.collapseActionView();
        return true;
    }

    @Override
    public final int getDisplayOptions() {
        return this.decorToolbar.b;
    }

    @Override
    public final Context getThemedContext() {
        return this.decorToolbar.getContext();
    }

    @Override
    public final boolean handleKeyUp(KeyEvent keyEvent) {
        // Action 1 is KeyEvent.ACTION_UP, and only that opens the overflow menu. The event is
        // reported as handled even when nothing is shown.
        if (keyEvent.getAction() == 1) {
            showOverflowMenu();
        }
        return true;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void show() {
        // 0 and 8 are View.VISIBLE and View.GONE.
        this.decorToolbar.q(0);
    }

    @Override
    public final void hide() {
        this.decorToolbar.q(8);
    }

    @Override
    public final void setMenuVisibility(boolean z) {
        // Listeners are told only about real changes, so setting the same value twice notifies no
        // one. a() carries no argument, so listeners must read the new state themselves. The size
        // is read once, so listeners added during the loop are not called this round.
        if (z != this.menuModeVisible) {
            this.menuModeVisible = z;
            int size = this.menuVisibilityListeners.size();
            for (int i = 0; i < size; i++) {
                ((ActionBar.OnMenuVisibilityListener) this.menuVisibilityListeners.get(i)).a();
            }
        }
    }

    @Override
    public final void removeMenuInvalidation() {
        this.decorToolbar.a.removeCallbacks(this.menuInvalidator);
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean z) {
    }

    public final class MenuBuilderCallback implements f_2.a_2 {
        /**
         * Returning false leaves item selection unhandled here; clicks reach the window callback
         * through the toolbar's item-click listener.
         */
        @Override
        public final boolean a(f_2 menu, MenuItem menuItem) {
            return false;
        }

        @Override
        public final void b(f_2 menu) {
            // When decorToolbar.a() is true, the panel is reported closed. Otherwise it is
            // reported opened, but only after onPreparePanel returns true for the menu.
            if (ToolbarActionBar.this.decorToolbar.a()) {
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
            } else if (ToolbarActionBar.this.windowCallback.onPreparePanel(0, null, menu)) {
                ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            }
        }
    }

    public final class MenuPresenterCallback implements j_2.a_2 {
        /**
         * Guards against re-entry: a nested c call made from h() or onPanelClosed returns at once,
         * so one close is reported only once.
         */
        public boolean closing;

        @Override
        public final boolean d(f_2 menu) {
            ToolbarActionBar.this.windowCallback.onMenuOpened(108, menu);
            return true;
        }

        @Override
        public final void c(f_2 menu, boolean z) {
            if (!this.closing) {
                this.closing = true;
                ToolbarActionBar.this.decorToolbar.h();
                ToolbarActionBar.this.windowCallback.onPanelClosed(108, menu);
                this.closing = false;
            }
        }
    }

    /**
     * Has no members of its own and only supplies the WindowDelegate.Callback type.
     */
    public final class DelegateCallback implements WindowDelegate.Callback {}
}
