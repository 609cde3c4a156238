/*
 * Defines a screen with three buttons, each of which opens another screen by name when clicked.
 * Outside the REPL, run() resets the form state and only records what to build: the form
 * properties as a deferred promise, the buttons as component descriptors, the click handlers in
 * the form environment and the events to register. $define() calls run(), then registers the
 * events, evaluates global variables and deferred thunks, creates each button, applies its
 * properties and initializes it. At run time dispatchEvent finds the handler for a component's
 * event in the form environment and applies it, while the ModuleMethod fields reach this code
 * through skateboardtrickslist$frame by selector.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The launcher screen, laid out as EXPERT: construction builds the method table that skateboardtrickslist$frame
 * dispatches by selector, run() records components, events and handlers, and $define() creates them.
 */
public class skateboardtrickslist extends Form implements Runnable {
  /**
   * Zero-argument thunks that the constructor fills with frame selectors 15, 17, 18, 19, 21, 22,
   * 24 and 25. Because they are static, each new instance overwrites the previous values.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod button2ReplThunk = null;
  static ModuleMethod button2Thunk = null;
  static ModuleMethod button3ReplThunk = null;
  static ModuleMethod button3Thunk = null;

  /**
   * Cleared to null at the start of run() and set to this instance by $define() once run() has
   * returned.
   */
  public static skateboardtrickslist skateboardtrickslist;
  /**
   * Maps symbols to the form itself, its components and its click handlers. It is created in
   * run(), so lookups before then return the default value.
   */
  public Environment form$Mnenvironment;
  /**
   * The four to-do lists grow by consing onto the front, so they hold entries newest first, and
   * $define() reverses them to process entries in the order they were added.
   */
  public LList events$Mnto$Mnregister;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  public LList form$Mndo$Mnafter$Mncreation;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public Boolean $Stdebug$Mnform$St;
  public Button Button1;
  public Button Button2;
  public Button Button3;

  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  static final SimpleSymbol TEXT_TYPE;
  static final SimpleSymbol BOOLEAN_TYPE;
  static final SimpleSymbol BUTTON1;
  static final SimpleSymbol TEXT_PROPERTY;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol BUTTON1_CLICK_SYMBOL;
  static final SimpleSymbol BUTTON2;
  static final SimpleSymbol BUTTON2_CLICK_SYMBOL;
  static final SimpleSymbol BUTTON3;
  static final SimpleSymbol BUTTON3_CLICK_SYMBOL;
  static final FString BUTTON_TYPE;
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;

  static {
    try {
      // readResolve returns the canonical symbol for each name, so these constants are the same
      // symbols that other code creates from these names.
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("skateboardtrickslist").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      BUTTON1_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
      BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
      BUTTON2_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
      BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
      BUTTON3_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
      // The component type that $define() instantiates through Invoke.make for every button
      // descriptor.
      BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      // The one-element list (text) that callYailPrimitive uses to check the single screen-name
      // argument of each click handler.
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty, "skateboardtrickslist.yail", 0);
    } catch (Throwable $ex) {
      // rethrow lets any Throwable, checked or not, leave the static initializer without being
      // wrapped.
      throw rethrow($ex);
    }
  }

  /**
   * Public handles on the form's procedures. The constructor assigns each one a ModuleMethod whose
   * selector chooses the matching case in skateboardtrickslist$frame.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Button1$Click;
  public final ModuleMethod Button2$Click;
  public final ModuleMethod Button3$Click;

  /**
   * The body is empty, so every message passed here is discarded once it has been built.
   */
  public void androidLogForm(Object $value) {
  }

  /**
   * Replaces any value already bound to the symbol. This requires run() to have created
   * form$Mnenvironment first.
   */
  public void addToFormEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.form$Mnenvironment, $value));
    this.form$Mnenvironment.put($symbol, $value);
  }

  /**
   * Returns the default both when the environment does not exist yet and when the symbol is
   * unbound; for example, an unknown symbol with default null gives null.
   */
  public Object lookupInFormEnvironment(Symbol $symbol, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound($symbol) ? this.form$Mnenvironment.get($symbol) : default$Mnvalue;
  }

  /**
   * Unbound symbols yield Boolean.FALSE rather than null.
   */
  public Object lookupInFormEnvironment(Symbol $symbol) {
    return lookupInFormEnvironment($symbol, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment there is no null check, so this must not run before run()
   * creates the environment.
   */
  public boolean isBoundInFormEnvironment(Symbol $symbol) {
    return form$Mnenvironment.isBound($symbol);
  }

  public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.global$Mnvar$Mnenvironment, $value));
    this.global$Mnvar$Mnenvironment.put($symbol, $value);
  }

  /**
   * Pushes the pair (componentName . eventName) onto the front of the list.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Each descriptor holds container, type, name and init thunk in that order, and $define() reads
   * them back with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Each entry is a two-element list (var thunk), and $define() binds the variable to the thunk's
   * result.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * run() stores a Promise here, and $define() forces every entry.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Sends the error's text, or null when the error itself is null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error==null?null:error.toString());
  }

  /**
   * Calls the exception's getMessage through Kawa's named-part lookup. It then shows an alert
   * titled with the YailRuntimeError's error type, or "Runtime Error" for any other exception,
   * with an "End Application" button.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message==null?null:message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    else if (lookupInFormEnvironment(componentSymbol) == component) {
      // Exceptions from the handler are logged and shown through processException instead of
      // propagating, and handled stays false.
      Object handler = lookupHandler(componentName, eventName);
      try {
        // Turns the event argument array into a Scheme list so that Scheme.apply passes the
        // elements as separate arguments.
        Scheme.apply.apply2(handler, LList.makeList(args, 0));
        handled = true;
      }
      catch (Throwable ex) {
        androidLogForm(ex.getMessage());
        ex.printStackTrace();
        processException(ex);
      }
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name from the two names and looks it up as a symbol; run() binds the
    // handlers under symbols such as Button1$Click.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName==null?null:componentName.toString(), eventName!=null?eventName.toString():null)));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() evaluates anything.
      Language.setDefaults(Scheme.getInstance());
      try {
        // Exceptions from run() are logged and shown, but creation continues afterwards.
        run();
      }
      catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      skateboardtrickslist.skateboardtrickslist = this;
      // Binds the form under its own name, which every descriptor uses as its container name, so
      // the container lookup in the creation loop finds this form.
      addToFormEnvironment(FORM_NAME, this);
      for (Object eventList = this.events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair) eventList).getCdr()) {
        Object event$Mnpair = ((Pair) eventList).getCar();
        Object component$Mnname = lists.car.apply1(event$Mnpair);
        Object event$Mnname = lists.cdr.apply1(event$Mnpair);
        EventDispatcher.registerEventForDelegation(this,
          component$Mnname==null?null:component$Mnname.toString(), event$Mnname==null?null:event$Mnname.toString());
      }
      try {
        // This entry is consed onto the front after all other variables, so after the reverse it
        // is evaluated last; its thunk runs noOp, which yields null.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        for (Object varList = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varList != LList.Empty; varList = ((Pair) varList).getCdr()) {
          Object var$Mndefn = ((Pair) varList).getCar();
          Object var = lists.car.apply1(var$Mndefn);
          Object val$Mnthunk = lists.cadr.apply1(var$Mndefn);
          // Evaluates each value thunk and binds the result under its symbol; the cast requires
          // every var to be a Symbol.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object thunkList = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = ((Pair) thunkList).getCdr()) {
          Object thunk = ((Pair) thunkList).getCar();
          // Forces each deferred promise in recorded order, which applies the form properties that
          // run() queued.
          misc.force(thunk);
        }
        // Reversed once and reused by the three passes that follow, so the buttons are handled in
        // the order Button1, Button2, Button3.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object component$Mntuple = ((Pair) componentList).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mntuple);
          Object component$Mntype = lists.cadr.apply1(component$Mntuple);
          Object container$Mnname = lists.car.apply1(component$Mntuple);
          Object container = lookupInFormEnvironment((Symbol) container$Mnname);
          // Constructs the component type with its container as the only constructor argument, for
          // example a Button inside this form. The result is then stored both in the Java field of
          // the same name and in the form environment.
          Object component = Invoke.make.apply2(component$Mntype, container);
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
          addToFormEnvironment((Symbol) component$Mnname,
            component);
        }
        // Property setters run only after every component exists, and descriptors whose init thunk
        // is Boolean.FALSE are skipped.
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object component$Mntuple = ((Pair) componentList).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mntuple);
          if (init$Mnthunk != Boolean.FALSE) Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        // A separate third pass, so each component is initialized only after all components have
        // their properties set.
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object component$Mntuple = ((Pair) componentList).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mntuple);
          callInitialize(SlotGet.field.apply2(this, component$Mnname));
        }
      } catch (YailRuntimeError exception) {
          processException(exception);
      }
    } catch (Throwable $ex) {
        throw rethrow($ex);
    }
  }

  /**
   * Sets the form's app name, scrolling, responsive sizing and title by symbol, and returns only
   * the result of the last call.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(skateboardtrickslist.FORM_NAME, skateboardtrickslist.APP_NAME, "Guide_For_Skateboarding", skateboardtrickslist.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(skateboardtrickslist.FORM_NAME, skateboardtrickslist.SCROLLABLE, Boolean.TRUE, skateboardtrickslist.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(skateboardtrickslist.FORM_NAME, skateboardtrickslist.SIZING, "Responsive", skateboardtrickslist.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(skateboardtrickslist.FORM_NAME, skateboardtrickslist.TITLE, "skateboard tricks", skateboardtrickslist.TEXT_TYPE);
  }

  /**
   * The REPL thunk and the descriptor init thunk both end here, so both paths give the button the
   * same text.
   */
  static Object setButton1Properties() throws Throwable {
    return setButton1PropertiesForAdd();
  }

  static Object setButton1PropertiesForAdd() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(skateboardtrickslist.BUTTON1, skateboardtrickslist.TEXT_PROPERTY, "Beginner", skateboardtrickslist.TEXT_TYPE);
  }

  /**
   * Makes this form the runtime's current form, then opens the screen named "Beginner", with the
   * argument checked against OPEN_SCREEN_ARG_TYPES.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Beginner"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  static Object setButton2Properties() throws Throwable {
    return setButton2PropertiesForAdd();
  }

  static Object setButton2PropertiesForAdd() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(skateboardtrickslist.BUTTON2, skateboardtrickslist.TEXT_PROPERTY, "advanced", skateboardtrickslist.TEXT_TYPE);
  }

  /**
   * Same steps as Button1$Click, but opens the screen named "advanced".
   */
  public Object Button2$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("advanced"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  static Object setButton3Properties() throws Throwable {
    return setButton3PropertiesForAdd();
  }

  static Object setButton3PropertiesForAdd() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(skateboardtrickslist.BUTTON3, skateboardtrickslist.TEXT_PROPERTY, "EXPERT", skateboardtrickslist.TEXT_TYPE);
  }

  /**
   * Same steps, opening the screen named "EXPERT".
   */
  public Object Button3$Click() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("EXPERT"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Body of nullValueThunk, so *the-null-value* is bound to null.
   */
  static Object noOp() {
    return null;
  }

  /**
   * Registers the module, creates the frame with a back reference to this form, and builds every
   * ModuleMethod. Each selector number must match a case in skateboardtrickslist$frame; for
   * example, 20 must stay paired with Button1$Click there.
   */
  public skateboardtrickslist() {
    ModuleInfo.register(this);
    skateboardtrickslist$frame frame = new skateboardtrickslist$frame();
    frame.form = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    // These static thunks are reassigned on every construction, so they refer to the frame of the
    // most recently created instance.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    button1ReplThunk = new ModuleMethod(frame, 18, null, 0);
    button1Thunk = new ModuleMethod(frame, 19, null, 0);
    this.Button1$Click = new ModuleMethod(frame, 20, BUTTON1_CLICK_SYMBOL, 0);
    button2ReplThunk = new ModuleMethod(frame, 21, null, 0);
    button2Thunk = new ModuleMethod(frame, 22, null, 0);
    this.Button2$Click = new ModuleMethod(frame, 23, BUTTON2_CLICK_SYMBOL, 0);
    button3ReplThunk = new ModuleMethod(frame, 24, null, 0);
    button3Thunk = new ModuleMethod(frame, 25, null, 0);
    this.Button3$Click = new ModuleMethod(frame, 26, BUTTON3_CLICK_SYMBOL, 0);
  }

  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(context);
      error = null;
    }
    catch (Throwable $ex) {
      error = $ex;
    }
    ModuleBody.runCleanup(context, error, consumer);
  }

  public final void run(CallContext $ctx) throws Throwable {
    // Here $result is the VoidConsumer installed by run().
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Resets all form state before anything is recorded, so each call starts with empty lists and
    // fresh environments named skateboardtrickslist and skateboardtrickslist-global-vars.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
    skateboardtrickslist.skateboardtrickslist = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the properties are set at once; otherwise they are wrapped in a Promise that
    // $define() forces.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Guide_For_Skateboarding", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "skateboard tricks", TEXT_TYPE), $result);
    }
    else addToFormDoAfterCreation(new Promise(formPropertiesThunk));

    // Each button goes through three steps: a component entry, a handler bound as ButtonN$Click
    // and a Click event registration. In the REPL these take effect immediately through the
    // runtime; otherwise they are queued for $define().
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_TYPE, BUTTON1, button1ReplThunk), $result);
    else addToComponents(FORM_NAME, BUTTON_TYPE, BUTTON1, button1Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_SYMBOL, this.Button1$Click);
    else addToFormEnvironment(BUTTON1_CLICK_SYMBOL, this.Button1$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
    else addToEvents(BUTTON1, CLICK);
    this.Button2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_TYPE, BUTTON2, button2ReplThunk), $result);
    else addToComponents(FORM_NAME, BUTTON_TYPE, BUTTON2, button2Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_SYMBOL, this.Button2$Click);
    else addToFormEnvironment(BUTTON2_CLICK_SYMBOL, this.Button2$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button2", "Click");
    else addToEvents(BUTTON2, CLICK);
    this.Button3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON_TYPE, BUTTON3, button3ReplThunk), $result);
    else addToComponents(FORM_NAME, BUTTON_TYPE, BUTTON3, button3Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(BUTTON3_CLICK_SYMBOL, this.Button3$Click);
    else addToFormEnvironment(BUTTON3_CLICK_SYMBOL, this.Button3$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button3", "Click");
    else addToEvents(BUTTON3, CLICK);
    // Runs only after all three buttons have been recorded.
    runtime.initRuntime();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
