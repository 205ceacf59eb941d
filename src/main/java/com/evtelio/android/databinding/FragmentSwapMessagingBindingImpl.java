/*
 * Connects the swap messaging screen to a SwapMessagingFragment.ViewModel. The view model's ask
 * price, state, name, message text and send-enabled live data are pushed into TextViews, the
 * message EditText and the send button, and text typed into the message field is written back into
 * the message live data. Each observed source marks one bit in mDirtyFlags, through onFieldChange
 * or setViewModel. executeBindings takes and clears those bits under the lock, re-reads only the
 * sources whose bits are set, re-registers their observers, then updates the matching views. Send
 * clicks pass through mCallback1 to _internalCallbackOnClick, and the included appbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.evtelio.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Implementing the callback Listener lets mCallback1, built with source id 1, forward send-button
 * clicks to _internalCallbackOnClick.
 */
public class FragmentSwapMessagingBindingImpl extends FragmentSwapMessagingBinding implements com.evtelio.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout, shared by every instance and read once by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slots in the bindings array, so
     * those views can still be found and exposed as fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 23 matches the bindings array length passed to mapBindings. The appbar layout
        // is included under the root (slot 0) and its binding lands in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"appbar"},
            new int[] {6},
            new int[] {com.evtelio.android.R.layout.appbar});
        // Slots 7 to 22 are filled by id lookup, while slots 0 to 5 are the tagged views that have
        // expressions and slot 6 is the appbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtelio.android.R.id.swipeRefresh, 7);
        sViewsWithIds.put(com.evtelio.android.R.id.content, 8);
        sViewsWithIds.put(com.evtelio.android.R.id.image, 9);
        sViewsWithIds.put(com.evtelio.android.R.id.sale, 10);
        sViewsWithIds.put(com.evtelio.android.R.id.auctionSpacer, 11);
        sViewsWithIds.put(com.evtelio.android.R.id.auctionOfferHighest, 12);
        sViewsWithIds.put(com.evtelio.android.R.id.auctionOfferOutbid, 13);
        sViewsWithIds.put(com.evtelio.android.R.id.auctionHelperText, 14);
        sViewsWithIds.put(com.evtelio.android.R.id.divider1, 15);
        sViewsWithIds.put(com.evtelio.android.R.id.divider2, 16);
        sViewsWithIds.put(com.evtelio.android.R.id.messageList, 17);
        sViewsWithIds.put(com.evtelio.android.R.id.divider3, 18);
        sViewsWithIds.put(com.evtelio.android.R.id.buttonContainer, 19);
        sViewsWithIds.put(com.evtelio.android.R.id.primaryActionButton, 20);
        sViewsWithIds.put(com.evtelio.android.R.id.secondaryActionButton, 21);
        sViewsWithIds.put(com.evtelio.android.R.id.divider4, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener messageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the message EditText's text changes, after the first bind has attached this
        // listener through setTextWatcher. The new text is written into messageLiveData only when
        // both the view model and its live data are non-null; otherwise the edit is not stored
        // anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.messageLiveData.getValue()
            //         is viewModel.messageLiveData.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(message);
            // localize variables for thread safety
            // viewModel
            com.evtelio.android.swap.SwapMessagingFragment.ViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messageLiveData
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
            // viewModel.messageLiveData != null
            boolean viewModelMessageLiveDataJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMessageLiveData = viewModel.getMessageLiveData();

                viewModelMessageLiveDataJavaLangObjectNull = (viewModelMessageLiveData) != (null);
                if (viewModelMessageLiveDataJavaLangObjectNull) {




                    // The write marks bit 0x8 through the registered observer, which leads to a
                    // later setText on the same EditText with this value.
                    viewModelMessageLiveData.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Builds the 23-slot bindings array from the inflated view tree and passes it to the private
     * constructor.
     */
    public FragmentSwapMessagingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentSwapMessagingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields (ids 0 to 5 in onFieldChange). Each slot is
        // cast to its field's type, and the order must match the parent constructor's parameters
        // exactly.
        super(bindingComponent, root, 6
            , (com.evtelio.android.databinding.AppbarBinding) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.evtelio.android.view.PrimaryProgressButton) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Links the included appbar binding to this one as its container.
        setContainedBinding(this.appbar);
        // Clears the binding tags on the six tagged views (slots 0 to 5), so those markers do not
        // stay on them.
        this.message.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.state.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.evtelio.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind, with every source read and every view set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set. Every mask tested in executeBindings (0xc1, 0xc2, 0xc8,
                // 0xd0, 0xe0, 0xfb) contains 0x80, so this one bit forces a full re-read, and 0x80
                // alone also attaches the text watcher and click listener.
                mDirtyFlags = 0x80L;
        }
        // The included appbar is reset at the same time, so it fully rebinds too.
        appbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the appbar still has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 (viewModel) is accepted; any other id leaves state unchanged and returns
     * false. A variable of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((com.evtelio.android.swap.SwapMessagingFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtelio.android.swap.SwapMessagingFragment.ViewModel ViewModel) {
        // Bit 0x40 is part of every per-source mask, so the next bind re-reads all five live data
        // from the new model and moves the observers to them. A null model clears the texts and
        // disables send, because safeUnbox turns null into false.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding that variable id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The appbar gets the same lifecycle owner, so its live data observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 askPrice, 1 state, 2 appbar,
     * 3 messageLiveData, 4 name, 5 sendEnabled. Returning true tells the caller a rebind is
     * needed, and unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAskPrice(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 1 :
                return onChangeViewModelState(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 2 :
                return onChangeAppbar(((com.evtelio.android.databinding.AppbarBinding) object), fieldId);
            case 3 :
                return onChangeViewModelMessageLiveData(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 4 :
                return onChangeViewModelName(((androidx.lifecycle.LiveData<java.lang.String>) object), fieldId);
            case 5 :
                return onChangeViewModelSendEnabled(((androidx.lifecycle.LiveData<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It marks bit 0x1, so the next bind re-reads
     * askPrice and updates the price text only.
     */
    private boolean onChangeViewModelAskPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelAskPrice, int fieldId) {
        if (fieldId == com.evtelio.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2 for the state source, which triggers a re-read of state and an update of the
     * state text.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<java.lang.String> ViewModelState, int fieldId) {
        if (fieldId == com.evtelio.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is left out of 0xfb and out of every view mask, so an appbar change reads no
     * view-model data. The appbar is rebound through executeBindingsOn at the end of
     * executeBindings.
     */
    private boolean onChangeAppbar(com.evtelio.android.databinding.AppbarBinding Appbar, int fieldId) {
        if (fieldId == com.evtelio.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which refreshes the message EditText from messageLiveData.
     */
    private boolean onChangeViewModelMessageLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessageLiveData, int fieldId) {
        if (fieldId == com.evtelio.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x10, which refreshes the name text.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == com.evtelio.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x20, which refreshes the send button's enabled state.
     */
    private boolean onChangeViewModelSendEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSendEnabled, int fieldId) {
        if (fieldId == com.evtelio.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSendEnabledGet = null;
        java.lang.String viewModelNameGet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSendEnabled = null;
        java.lang.String viewModelAskPriceGet = null;
        java.lang.String viewModelStateGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelAskPrice = null;
        // One local copy of the model is used for every read below, so all values come from the
        // same model even if setViewModel runs concurrently.
        com.evtelio.android.swap.SwapMessagingFragment.ViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelState = null;
        java.lang.String viewModelMessageLiveDataGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessageLiveData = null;
        boolean safeUnboxViewModelSendEnabledGet = false;

        // 0xfb is every bit except 0x4. When only the appbar changed, all view-model reads are
        // skipped.
        if ((dirtyFlags & 0xfbL) != 0) {


            // Example: an askPrice update sets only 0x1. Then 0x1 & 0xc1 is nonzero, so this block
            // runs and the price text is set, while the 0xc2 state block and the other blocks are
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.askPrice
                        viewModelAskPrice = viewModel.getAskPrice();
                    }
                    // This runs even with a null model or null live data. Registering null drops
                    // the old observer in slot 0, and registering a new instance moves the
                    // observer to it.
                    updateLiveDataRegistration(0, viewModelAskPrice);


                    if (viewModelAskPrice != null) {
                        // read viewModel.askPrice.get()
                        viewModelAskPriceGet = viewModelAskPrice.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Slot 1 observer follows the current state live data, or is dropped when that
                    // is null.
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateGet = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLiveData
                        viewModelMessageLiveData = viewModel.getMessageLiveData();
                    }
                    // Slot 3 must track the same live data the text watcher writes into, so edits
                    // and refreshes go to the same source.
                    updateLiveDataRegistration(3, viewModelMessageLiveData);


                    if (viewModelMessageLiveData != null) {
                        // read viewModel.messageLiveData.get()
                        viewModelMessageLiveDataGet = viewModelMessageLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Slot 4 observer follows the current name live data.
                    updateLiveDataRegistration(4, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sendEnabled
                        viewModelSendEnabled = viewModel.getSendEnabled();
                    }
                    // Slot 5 observer follows the current sendEnabled live data.
                    updateLiveDataRegistration(5, viewModelSendEnabled);


                    // The value may be null until first set. The safeUnbox call below maps null to
                    // false, so the send button stays disabled.
                    if (viewModelSendEnabled != null) {
                        // read viewModel.sendEnabled.get()
                        viewModelSendEnabledGet = viewModelSendEnabled.getValue();
                    }


                    // read safe unbox viewModel.sendEnabled.get()
                    safeUnboxViewModelSendEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSendEnabledGet);
            }
        }
        // Updates the EditText when either the message live data or the model changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindingAdapter.setText(this.message, viewModelMessageLiveDataGet);
        }
        // Only the first-run bit gets here, so the text watcher and click listener are attached
        // once. Neither listener object ever changes.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.message, null, null, null, messageandroidTextAttrChanged);
            this.send.setOnClickListener(mCallback1);
        }
        // Name text follows bit 0x10 or a model change.
        if ((dirtyFlags & 0xd0L) != 0) {

            TextViewBindingAdapter.setText(this.name, viewModelNameGet);
        }
        // Price text follows bit 0x1 or a model change.
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.price, viewModelAskPriceGet);
        }
        // The unboxed flag is used, so a null sendEnabled value disables the button.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.send.setEnabled(safeUnboxViewModelSendEnabledGet);
        }
        // State text follows bit 0x2 or a model change.
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.state, viewModelStateGet);
        }
        // Runs on every pass, letting the included appbar apply its own pending changes after this
        // binding's views are set.
        executeBindingsOn(appbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.evtelio.android.swap.SwapMessagingFragment.ViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback1 is the only callback. With no model set, a
        // click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendMessage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.askPrice
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): appbar
        flag 3 (0x8L): viewModel.messageLiveData
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.sendEnabled
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
