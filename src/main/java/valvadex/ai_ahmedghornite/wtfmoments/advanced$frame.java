/*
 * Runs the numbered procedures of the advanced form. Each ModuleMethod carries a selector: the
 * matchN methods check the arguments for that selector and record them in the CallContext, and the
 * applyN methods switch on the same selector to call either the form instance or a static property
 * method of advanced. The zero-argument range here is 15–35 and covers the banner, button,
 * sharing7, Sharing8, Button4 and interstitial components. The one-, two- and four-argument
 * selectors are the same as those handling environment, error and event work. Any selector a
 * method does not list goes to ModuleBody.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class advanced$frame extends ModuleBody
{
  /**
   * Receiver for every instance call, including $define, advanced$Initialize and the Click and
   * AdLoaded handlers. It must be assigned before those selectors run, or they throw
   * NullPointerException.
   */
  advanced form;

  /**
   * Accepts selectors 15–35 without any checks. It stores the method, sets pc to 0 (the argument
   * count) and returns 0 to signal a match. The range must stay in step with the cases in apply0,
   * because an accepted selector with no case there is passed to ModuleBody.apply0.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 15:
    case 16:
    case 17:
    case 18:
    case 19:
    case 20:
    case 21:
    case 22:
    case 23:
    case 24:
    case 25:
    case 26:
    case 27:
    case 28:
    case 29:
    case 30:
    case 31:
    case 32:
    case 33:
    case 34:
    case 35:
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Selectors outside 15–35 are left to ModuleBody.
    return super.match0(method, context);
  }

  /**
   * Zero-argument procedures. Selector 16 runs $define, 18 runs form initialisation, and the rest
   * are static property thunks or component event handlers on the form.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return advanced.noOp();
    case 16:
      form.$define();
      // $define returns void, so the empty Values object becomes the result.
      return Values.empty;
    case 17:
      return advanced.setFormProperties();
    case 18:
      return form.advanced$Initialize();
    case 19:
      return advanced.setBanner1Properties();
    case 20:
      return advanced.setBanner1PropertiesForAdd();
    case 21:
      return form.AdMob_Banner1$AdLoaded();
    case 22:
      return advanced.setButton1Properties();
    case 23:
      return advanced.setButton1PropertiesForAdd();
    case 24:
      return advanced.setSharing7Properties();
    case 25:
      return advanced.setSharing7PropertiesForAdd();
    case 26:
      return form.sharing7$Click();
    case 27:
      return advanced.setSharing8Properties();
    case 28:
      return advanced.setSharing8PropertiesForAdd();
    case 29:
      return form.Sharing8$Click();
    case 30:
      return advanced.setButton4Properties();
    case 31:
      return advanced.setButton4PropertiesForAdd();
    case 32:
      return form.Button4$Click();
    case 33:
      return advanced.setInterstitial1Properties();
    case 34:
      return advanced.setInterstitial1PropertiesForAdd();
    case 35:
      return form.AdMob_Interstitial1$AdLoaded();
    }
    return super.apply0(method);
  }

  /**
   * One-argument procedures. Only selectors 3 and 5 are typed: the argument is cast to Symbol, and
   * a ClassCastException becomes a WrongType error that names the procedure and position 1.
   * Selectors 1, 10, 11 and 12 forward the argument as it is.
   */
  public Object apply1(ModuleMethod method, Object arg)
    throws Throwable
  {
    switch (method.selector)
    {
    case 1:
      form.androidLogForm(arg);
      return Values.empty;
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg);
      }
      return form.lookupInFormEnvironment(symbol);
    }
    case 5:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
      }
      // Boxes the Java boolean into Boolean.TRUE or Boolean.FALSE for the caller.
      if (form.isBoundInFormEnvironment(symbol))
        return Boolean.TRUE;
      return Boolean.FALSE;
    }
    case 10:
      form.addToFormDoAfterCreation(arg);
      return Values.empty;
    case 11:
      form.sendError(arg);
      return Values.empty;
    case 12:
      form.processException(arg);
      return Values.empty;
    }
    return super.apply1(method, arg);
  }

  /**
   * Two-argument procedures. Selectors 2, 3 and 6 cast only the first argument to Symbol. Selector
   * 3 shares its number with the one-argument lookup and calls the two-argument overload.
   * Selectors 7, 9 and 14 pass both values untyped.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    case 2:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      form.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 3:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // Both the lookup key and the second argument are handed to the overload, and its result is
      // returned as is.
      return form.lookupInFormEnvironment(symbol, arg2);
    }
    case 6:
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      form.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 7:
      form.addToEvents(arg1, arg2);
      return Values.empty;
    case 9:
      form.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 14:
      return form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Four-argument procedures. In selector 13 the casts run in order, so the first mismatch sets
   * the reported position: a Component, a String and then a non-String third value give WrongType
   * at position 3.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    case 8:
      form.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    case 13:
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] eventArgs;
      try
      {
        eventArgs = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The dispatchEvent boolean is returned boxed as a Boolean constant.
      if (form.dispatchEvent(component, componentName, eventName, eventArgs))
        return Boolean.TRUE;
      return Boolean.FALSE;
    }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Applies the same type checks as apply1. Selectors 3 and 5 accept only a Symbol, while 1, 10,
   * 11 and 12 accept any value, set pc to 1 and return 0.
   */
  public int match1(ModuleMethod method, Object arg, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match1(method, arg, context);
    case 1:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // Rejection returns a negative code without touching context, and the caller sees the result
      // rather than an exception.
      return -786431;
    case 5:
      if (arg instanceof Symbol)
      {
        context.value1 = arg;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 10:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 11:
      context.value1 = arg;
      context.proc = method;
      context.pc = 1;
      return 0;
    // Selector 12 falls out of the switch into the unconditional accept below.
    case 12:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Applies the same checks as apply2. Selectors 2, 3 and 6 require a Symbol first argument, while
   * 7, 9 and 14 take any pair. A match stores both values, sets pc to 2 and returns 0.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match2(method, arg1, arg2, context);
    case 2:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 3:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 6:
      if (arg1 instanceof Symbol)
      {
        context.value1 = arg1;
        context.value2 = arg2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9:
      context.value1 = arg1;
      context.value2 = arg2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 14:
    }
    context.value1 = arg1;
    context.value2 = arg2;
    context.proc = method;
    context.pc = 2;
    return 0;
  }

  /**
   * Selector 8 takes four values of any type. Selector 13 needs a Component, two Strings and an
   * Object array, in that order.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext context)
  {
    switch (method.selector)
    {
    default:
      return super.match4(method, arg1, arg2, arg3, arg4, context);
    case 8:
      context.value1 = arg1;
      context.value2 = arg2;
      context.value3 = arg3;
      context.value4 = arg4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 13:
    }
    // The checks are nested, so a rejection returns a code specific to the first failing position.
    // Values already stored for earlier positions stay in context.
    if (arg1 instanceof Component)
    {
      context.value1 = arg1;
      if (arg2 instanceof String)
      {
        context.value2 = arg2;
        if (arg3 instanceof String)
        {
          context.value3 = arg3;
          if (arg4 instanceof Object[])
          {
            context.value4 = arg4;
            context.proc = method;
            context.pc = 4;
            return 0;
          }
          return -786428;
        }
        return -786429;
      }
      return -786430;
    }
    return -786431;
  }
}
