/*
 * Runs the numbered procedures of the Beginner form. Each ModuleMethod carries a selector: the
 * matchN methods check the arguments for that selector and store them in the CallContext, and the
 * applyN methods switch on the same selector to call either the form instance or a static property
 * method of Beginner. Selectors 15–29 take no arguments, and the lower selectors take one, two or
 * four arguments for environment, logging, error and event work. Any selector a method does not
 * list is passed to ModuleBody.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Beginner$frame extends ModuleBody
{
  /**
   * Receiver for every instance call below, such as $define, Beginner$Initialize and the event
   * handlers. It must be assigned before any of those selectors is applied, or the call throws
   * NullPointerException.
   */
  Beginner form;

  /**
   * Accepts the zero-argument selectors 15–29 without any checks. It stores the method in
   * context.proc and sets pc to the argument count, 0, then returns 0 to signal a match.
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
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    // Selectors outside 15–29 go to ModuleBody, which decides whether to accept or reject them.
    return super.match0(method, context);
  }

  /**
   * Runs the zero-argument procedures. Static property thunks need no form, while event handlers and
   * $define go through the form.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return Beginner.noOp();
    case 16:
      form.$define();
      // $define returns nothing, so the empty Values object is returned as the procedure's result.
      return Values.empty;
    case 17:
      return Beginner.setFormProperties();
    case 18:
      return form.Beginner$Initialize();
    case 19:
      return Beginner.setButton1Properties();
    case 20:
      return Beginner.setButton1PropertiesForAdd();
    case 21:
      return Beginner.setBanner1Properties();
    case 22:
      return Beginner.setBanner1PropertiesForAdd();
    case 23:
      return form.AdMob_Banner1$AdLoaded();
    case 24:
      return Beginner.setPrecedentProperties();
    case 25:
      return Beginner.setPrecedentPropertiesForAdd();
    case 26:
      return form.precedent$Click();
    case 27:
      return Beginner.setInterstitial1Properties();
    case 28:
      return Beginner.setInterstitial1PropertiesForAdd();
    case 29:
      return form.AdMob_Interstitial1$AdLoaded();
    }
    return super.apply0(method);
  }

  /**
   * One-argument procedures. Selectors 3 and 5 cast the argument to Symbol and turn a
   * ClassCastException into a WrongType error that names the procedure and argument position 1.
   * The other selectors pass the argument on unchecked.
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
      // Boxes the Java boolean into the Boolean constants so that callers receive an object.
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
   * Two-argument procedures. Selector 3 also appears in apply1; with two arguments it calls the
   * two-argument lookupInFormEnvironment overload. Only the first argument of selectors 2, 3 and 6
   * is type-checked.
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
    // Both arguments go to lookupHandler without any cast, and its result is returned directly.
    case 14:
      return form.lookupHandler(arg1, arg2);
    }
    return super.apply2(method, arg1, arg2);
  }

  /**
   * Four-argument procedures. Selector 8 forwards its values untyped. Selector 13 casts its
   * arguments in order, so the first bad one sets the WrongType position: a valid Component with
   * an Integer name reports position 2.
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
      // The dispatchEvent result is boxed into Boolean.TRUE or Boolean.FALSE.
      if (form.dispatchEvent(component, componentName, eventName, eventArgs))
        return Boolean.TRUE;
      return Boolean.FALSE;
    }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Checks the same types as apply1. Selectors 3 and 5 accept only a Symbol, while 1, 10, 11 and
   * 12 accept any value, set pc to 1 and return 0.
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
      // A non-Symbol argument is rejected by returning this negative code instead of throwing, and
      // context is left unchanged.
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
   * Checks the same types as apply2. Selectors 2, 3 and 6 require a Symbol as the first argument,
   * while 7, 9 and 14 accept any pair. An accepted call stores both values and sets pc to 2.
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
   * Selector 8 accepts any four values. Selector 13 checks its arguments left to right and writes
   * each one into context as it passes.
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
    // Each failing argument position returns its own negative code. Because values are stored as
    // they pass, a rejection at arg3 leaves value1 and value2 already written.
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
