/*
 * Lets Dagger obtain SendFeedbackEntityMapper: create() returns a single shared factory, while
 * get() goes through newInstance() so that every request gets a new mapper.
 */
package com.zalbevo.t1r.whoervpn.data.mapper;

import dagger.internal.Factory;

public final class SendFeedbackEntityMapper_Factory implements Factory<SendFeedbackEntityMapper> {
  @Override
  public SendFeedbackEntityMapper get() {
    return newInstance();
  }

  public static SendFeedbackEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SendFeedbackEntityMapper newInstance() {
    return new SendFeedbackEntityMapper();
  }

  /**
   * The nested class delays creating INSTANCE until create() first uses it.
   */
  private static final class InstanceHolder {
    private static final SendFeedbackEntityMapper_Factory INSTANCE = new SendFeedbackEntityMapper_Factory();
  }
}
