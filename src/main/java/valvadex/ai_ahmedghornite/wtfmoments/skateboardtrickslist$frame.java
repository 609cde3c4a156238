/*
 * Routes calls on the form's ModuleMethod objects to Java methods of skateboardtrickslist, using
 * the integer selector each ModuleMethod was built with in that class's constructor. For an
 * N-argument call, the matchN method checks the arguments, copies them into the CallContext, sets
 * proc and sets pc to the argument count, then returns 0. The applyN method then runs the selected
 * method, casting arguments where needed and returning Values.empty for void methods. Selectors
 * not handled here go to ModuleBody, and form must be assigned before any call reaches a case.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Dispatch frame for the skateboardtrickslist form, laid out as the Beginner frame: each method
 * switches on the selector of the ModuleMethod it receives and passes the others to ModuleBody.
 */
public class skateboardtrickslist$frame extends ModuleBody
{
  /**
   * The screen whose methods every case calls; the form's constructor assigns it right after
   * creating this frame, so a dispatch before that assignment would find null.
   */
  skateboardtrickslist form;

  /**
   * Accepts zero-argument calls for selectors 15 through 26, which are the thunks, $define and the
   * click handlers; pc 0 records that no arguments were stored in the context.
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
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }

  /**
   * Selector 15 goes to noOp; 17, 18, 19, 21, 22, 24 and 25 go to static property setters; 20, 23
   * and 26 go to the click handlers on form; 16 goes to $define, which is void, so Values.empty is
   * returned in its place.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 15:
      return skateboardtrickslist.noOp();
    case 16:
      form.$define();
      return Values.empty;
    case 17:
      return skateboardtrickslist.setFormProperties();
    case 18:
      return skateboardtrickslist.setButton1Properties();
    case 19:
      return skateboardtrickslist.setButton1PropertiesForAdd();
    case 20:
      return form.Button1$Click();
    case 21:
      return skateboardtrickslist.setButton2Properties();
    case 22:
      return skateboardtrickslist.setButton2PropertiesForAdd();
    case 23:
      return form.Button2$Click();
    case 24:
      return skateboardtrickslist.setButton3Properties();
    case 25:
      return skateboardtrickslist.setButton3PropertiesForAdd();
    case 26:
      return form.Button3$Click();
    }
    return super.apply0(method);
  }

  /**
   * Selector 3 also appears in apply2 because lookup-in-form-environment takes an optional
   * default. A non-Symbol argument for 3 or 5 is reported as WrongType naming argument 1, although
   * match1 normally rejects it first.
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
      // Converts the Java boolean into the boxed Boolean constants that Scheme code receives.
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
   * For selector 3 the second argument is the value returned when the symbol is unbound; for
   * example, looking up an unbound symbol with default 0 yields 0.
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
    // Selectors 7, 9 and 14 take any objects, so no casts are needed before handing them to the
    // form.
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
   * Selector 8 stores a component descriptor. Selector 13 is the event entry point: its four
   * arguments are cast in turn, and the first failing cast is reported with its 1-based position,
   * so a non-String event name gives WrongType for argument 3.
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
      if (form.dispatchEvent(component, componentName, eventName, eventArgs))
        return Boolean.TRUE;
      return Boolean.FALSE;
    }
    }
    return super.apply4(method, arg1, arg2, arg3, arg4);
  }

  /**
   * Checks a one-argument call before apply1 runs. Selectors 3 and 5 require a Symbol and the
   * others accept any value. Selector 12 falls through its empty case into the shared store after
   * the switch.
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
      // Returns this negative code instead of 0 when the first argument is not a Symbol, so the
      // call is rejected before apply1 is reached.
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
    case 12:
    }
    context.value1 = arg;
    context.proc = method;
    context.pc = 1;
    return 0;
  }

  /**
   * Same pattern for two arguments. Only the first argument is type-checked, as a Symbol for
   * selectors 2, 3 and 6, and selector 14 falls through to the shared store at the end.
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
   * Selector 8 accepts any four values. Selector 13 leaves the switch and enters nested type
   * checks that stop at the first wrong argument.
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
          // Each nesting depth returns its own negative code, one per argument position, running
          // from -786431 for the first argument to -786428 for the fourth.
          return -786428;
        }
        return -786429;
      }
      return -786430;
    }
    return -786431;
  }
}
