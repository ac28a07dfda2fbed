/*
 * Qualifier annotation that separates same-typed bindings: it matches only injection points marked
 * with it.
 */
package com.garvevex.qns.manager.injector.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ZhihuUrl {}
