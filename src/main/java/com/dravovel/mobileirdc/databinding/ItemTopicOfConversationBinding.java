// Generated data binding class, written from its callers.
package com.dravovel.mobileirdc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravovel.mobileirdc.R;

/**
 * Abstract binding for a conversation topic row, holding two bindable TopicBean variables, item
 * and topic, which subclasses set and this class reads back. Either one may carry the topic, and
 * ItemTopicOfConversationBindingImpl decides which one is shown. The inflate overloads build the
 * view from R.layout.item_topic_of_conversation through inflateInternal, and the bind overloads
 * attach to a view already inflated from it. The short forms supply DataBindingUtil's default
 * component.
 */
public abstract class ItemTopicOfConversationBinding extends ViewDataBinding {
  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.TopicBean item;

  @Bindable
  protected com.dravovel.mobileirdc.data.model.bean.TopicBean topic;

  protected ItemTopicOfConversationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store item, mark it dirty and queue a rebind; null is accepted.
   */
  public abstract void setItem(@Nullable com.dravovel.mobileirdc.data.model.bean.TopicBean item);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.TopicBean getItem() {
    return item;
  }

  /**
   * Setting topic leaves item untouched; both are kept side by side.
   */
  public abstract void setTopic(@Nullable com.dravovel.mobileirdc.data.model.bean.TopicBean topic);

  @Nullable
  public com.dravovel.mobileirdc.data.model.bean.TopicBean getTopic() {
    return topic;
  }

  @NonNull
  public static ItemTopicOfConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicOfConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view joins root; with false, root only lends layout parameters
    // and may be null.
    return ViewDataBinding.<ItemTopicOfConversationBinding>inflateInternal(inflater, R.layout.item_topic_of_conversation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTopicOfConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopicOfConversationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicOfConversationBinding>inflateInternal(inflater, R.layout.item_topic_of_conversation, null, false, component);
  }

  public static ItemTopicOfConversationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicOfConversationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so view should come from item_topic_of_conversation.
    return (ItemTopicOfConversationBinding)bind(component, view, R.layout.item_topic_of_conversation);
  }
}
