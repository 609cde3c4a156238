/*
 * Builds one app screen on the Kawa Scheme runtime. run(CallContext) declares each component,
 * event handler and property setter. In the REPL, when runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is not
 * false, each declaration goes straight to the live form. Otherwise it is queued in lists and
 * environments that $define replays to build the screen. Handlers are bound in form$Mnenvironment
 * under names such as precedent$Click, and dispatchEvent finds them by component and event name.
 * Every ModuleMethod is tied to an EXPERTFrame whose selector number picks the Java method to run.
 * The screen has a long-text button, a back button that opens another screen, and two interstitial
 * ad components whose loads are chained by AdLoaded handlers.
 */
package valvadex.ai_ahmedghornite.wtfmoments;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.ThunkableAdMobInterstitial;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Implements Runnable so that $define can fill the declaration lists through run(), which wraps
 * run(CallContext) with the Kawa call context's consumer handling.
 */
public class EXPERT extends Form implements Runnable {
  /**
   * Zero-argument procedures created in the constructor and routed by selector through
   * EXPERTFrame.apply0. For example, nullValueThunk is selector 15 and returns null through noOp.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod button1Thunk = null;
  static ModuleMethod formPropertiesThunk = null;
  static ModuleMethod precedentThunk = null;
  static ModuleMethod interstitial1Thunk = null;
  static ModuleMethod interstitial2Thunk = null;
  /**
   * The Repl variants go to runtime.addComponentWithinRepl when run executes in the REPL. The
   * others are stored in components$Mnto$Mncreate and called by $define only after every component
   * has been constructed.
   */
  static ModuleMethod button1ReplThunk = null;
  static ModuleMethod precedentReplThunk = null;
  static ModuleMethod interstitial1ReplThunk = null;
  static ModuleMethod interstitial2ReplThunk = null;

  /**
   * run(CallContext) resets this to null, and $define sets it to the building instance once run()
   * has returned.
   */
  public static EXPERT EXPERT;
  /**
   * Maps the form name, each built component's name and each handler name (such as
   * precedent$Click) to its object. dispatchEvent and lookupHandler read it. A fresh environment
   * is made on every run(CallContext).
   */
  public Environment form$Mnenvironment;
  /**
   * Pairs of (component . event), newest first because addToEvents prepends. $define registers
   * each pair with EventDispatcher without reversing the list.
   */
  public LList events$Mnto$Mnregister;
  /**
   * Four-element lists (container type name init-thunk), newest first. $define reverses this list
   * so components are built in the order run declared them.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Pairs of (symbol value-thunk). $define calls each thunk and stores the result under the symbol
   * in global$Mnvar$Mnenvironment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Thunks or Promises that $define forces after the globals are set and before any component is
   * constructed.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * A separate environment named after the form plus -global-vars, for example EXPERT-global-vars.
   */
  public Environment global$Mnvar$Mnenvironment;
  public Boolean $Stdebug$Mnform$St;
  /**
   * Filled reflectively by $define through SlotSet, which uses the component's symbol as the field
   * name. Each field name must therefore match its component name exactly, including case.
   */
  public ThunkableAdMobInterstitial AdMob_Interstitial1;
  public ThunkableAdMobInterstitial AdMob_Interstitial2;
  public Button Button1;
  public Button precedent;

  /**
   * Scheme symbols used as component, property, event and handler names, built once in the static
   * initializer below.
   */
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
  static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
  static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
  static final SimpleSymbol SEND_ERROR_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
  static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
  static final SimpleSymbol AD_MOB_INTERSTITIAL2_AD_LOADED_SYMBOL;
  static final SimpleSymbol AD_MOB_INTERSTITIAL2;
  static final SimpleSymbol AD_LOADED;
  static final SimpleSymbol AD_MOB_INTERSTITIAL1_AD_LOADED_SYMBOL;
  static final SimpleSymbol AD_MOB_INTERSTITIAL1;
  static final SimpleSymbol TEST_MODE;
  static final SimpleSymbol AD_UNIT_ID;
  static final SimpleSymbol PRECEDENT_CLICK_SYMBOL;
  static final SimpleSymbol CLICK;
  static final SimpleSymbol PRECEDENT;
  static final SimpleSymbol IMAGE;
  static final SimpleSymbol BUTTON1;
  static final SimpleSymbol TEXT_PROPERTY;
  static final SimpleSymbol WIDTH;
  static final SimpleSymbol HEIGHT;
  static final SimpleSymbol EXPERT_INITIALIZE_SYMBOL;
  static final SimpleSymbol INITIALIZE;
  static final SimpleSymbol LOAD_AD;
  static final SimpleSymbol TITLE;
  static final SimpleSymbol SIZING;
  static final SimpleSymbol SCROLLABLE;
  static final SimpleSymbol APP_NAME;
  static final SimpleSymbol THE_NULL_VALUE;
  static final SimpleSymbol GET_MESSAGE;
  static final SimpleSymbol FORM_NAME;
  static final SimpleSymbol TEXT_TYPE;
  /**
   * Fully qualified class names used as component types. In $define, Invoke.make instantiates the
   * class named by the string.
   */
  static final FString AD_MOB_INTERSTITIAL_TYPE2;
  static final FString AD_MOB_INTERSTITIAL_TYPE_REPL2;
  static final FString AD_MOB_INTERSTITIAL_TYPE1;
  static final FString AD_MOB_INTERSTITIAL_TYPE_REPL1;
  static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
  static final FString PRECEDENT_TYPE_DESCRIPTOR;
  /**
   * Used for both the Height and the Width of the back button, so it is 50 by 50.
   */
  static final IntNum PRECEDENT_SIZE;
  static final FString PRECEDENT_TYPE;
  static final FString BUTTON1_TYPE_DESCRIPTOR;
  /**
   * Button1 is sized 250 wide (BUTTON1_WIDTH) by 400 high (BUTTON1_HEIGHT).
   */
  static final IntNum BUTTON1_WIDTH;
  static final SimpleSymbol NUMBER_TYPE;
  static final IntNum BUTTON1_HEIGHT;
  static final FString BUTTON1_TYPE;
  static final SimpleSymbol BOOLEAN_TYPE;

  static {
    try {
      // Each symbol is obtained through readResolve, so that the field holds the runtime's
      // canonical symbol object.
      LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      AD_MOB_INTERSTITIAL2_AD_LOADED_SYMBOL = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2$AdLoaded").readResolve();
      AD_MOB_INTERSTITIAL_TYPE2 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      AD_MOB_INTERSTITIAL2 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial2").readResolve();
      AD_MOB_INTERSTITIAL_TYPE_REPL2 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      AD_LOADED = (SimpleSymbol) new SimpleSymbol("AdLoaded").readResolve();
      AD_MOB_INTERSTITIAL1_AD_LOADED_SYMBOL = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1$AdLoaded").readResolve();
      AD_MOB_INTERSTITIAL_TYPE1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      TEST_MODE = (SimpleSymbol) new SimpleSymbol("TestMode").readResolve();
      AD_UNIT_ID = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      AD_MOB_INTERSTITIAL_TYPE_REPL1 = new FString("com.google.appinventor.components.runtime.ThunkableAdMobInterstitial");
      CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      PRECEDENT_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("precedent$Click").readResolve();
      TEXT_TYPE = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(TEXT_TYPE, LList.Empty,
          "/tmp/1520100175543_0.11151060846689698-0/youngandroidproject/../src/valvadex/ai_sampleuser/wtfmoments/EXPERT.yail",
          168027);
      PRECEDENT_TYPE_DESCRIPTOR = new FString("com.google.appinventor.components.runtime.Button");
      IMAGE = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      PRECEDENT_SIZE = IntNum.make(50);
      PRECEDENT = (SimpleSymbol) new SimpleSymbol("precedent").readResolve();
      PRECEDENT_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      BUTTON1_TYPE_DESCRIPTOR = new FString("com.google.appinventor.components.runtime.Button");
      TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      BUTTON1_WIDTH = IntNum.make(250);
      WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUMBER_TYPE = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      BUTTON1_HEIGHT = IntNum.make(400);
      HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
      BUTTON1_TYPE = new FString("com.google.appinventor.components.runtime.Button");
      INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      EXPERT_INITIALIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("EXPERT$Initialize").readResolve();
      LOAD_AD = (SimpleSymbol) new SimpleSymbol("LoadAd").readResolve();
      AD_MOB_INTERSTITIAL1 = (SimpleSymbol) new SimpleSymbol("AdMob_Interstitial1").readResolve();
      TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SIZING = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      BOOLEAN_TYPE = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      SCROLLABLE = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
      APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      // The form's own name. It is bound to the form instance in $define and is the container name
      // of every component declared in run.
      FORM_NAME = (SimpleSymbol) new SimpleSymbol("EXPERT").readResolve();
    } catch (Throwable $ex) {
      // A static initializer cannot throw checked throwables, so rethrow lets any failure
      // propagate without declaring it.
      throw rethrow($ex);
    }
  }

  /**
   * Scheme-callable wrappers over this form's Java methods. Each is tied in the constructor to a
   * selector that EXPERTFrame switches on.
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
  public final ModuleMethod EXPERT$Initialize;
  public final ModuleMethod precedent$Click;
  public final ModuleMethod AdMob_Interstitial1$AdLoaded;
  public final ModuleMethod AdMob_Interstitial2$AdLoaded;

  /**
   * The body is empty, so the log messages that callers format are discarded.
   */
  public void androidLogForm(Object $value) {
  }

  /**
   * Binds a name in the form environment. run uses this for handlers in non-REPL mode, and $define
   * uses it for the form itself and for each constructed component.
   */
  public void addToFormEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.form$Mnenvironment, $value));
    this.form$Mnenvironment.put($symbol, $value);
  }

  /**
   * Returns default$Mnvalue when the environment has not been created yet or the symbol is
   * unbound. A lookup made before run(CallContext) therefore yields the default instead of
   * failing.
   */
  public Object lookupInFormEnvironment(Symbol $symbol, Object default$Mnvalue) {
    return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound($symbol) ? this.form$Mnenvironment.get($symbol) : default$Mnvalue;
  }

  /**
   * The default is Boolean.FALSE, the Scheme false value. Callers such as $define and
   * lookupHandler get #f, not null, for an unknown name.
   */
  public Object lookupInFormEnvironment(Symbol $symbol) {
    return lookupInFormEnvironment($symbol, Boolean.FALSE);
  }

  /**
   * Unlike lookupInFormEnvironment, this does not test for a null environment, so run(CallContext)
   * must have created form$Mnenvironment first.
   */
  public boolean isBoundInFormEnvironment(Symbol $symbol) {
    return form$Mnenvironment.isBound($symbol);
  }

  /**
   * Called by $define with the already evaluated value of each global variable thunk.
   */
  public void addToGlobalVarEnvironment(Symbol $symbol, Object $value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", $symbol, this.global$Mnvar$Mnenvironment, $value));
    this.global$Mnvar$Mnenvironment.put($symbol, $value);
  }

  /**
   * Prepends a dotted pair. Because $define walks the list unreversed, events are registered in
   * reverse of their declaration order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * Prepends a four-element list. $define reads its positions back with car (container), cadr
   * (type), caddr (name) and cadddr (init thunk).
   */
  public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
  }

  /**
   * Prepends a two-element list. $define reverses the list before evaluating it, so globals are
   * created in declaration order.
   */
  public void addToGlobalVars(Object var, Object val$Mnthunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends the thunk. $define reverses the list, so thunks are forced in the order they were
   * added.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error is passed on as null, not as the text null. Any other object is sent as its
   * toString text.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error==null?null:error.toString());
  }

  /**
   * Obtains the message by calling ex's getMessage through Scheme named-part lookup, then shows a
   * runtime error alert on this form with the button text End Application. The title is the error
   * type for a YailRuntimeError and Runtime Error for anything else.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, GET_MESSAGE));
      RuntimeErrorAlert.alert(this, message==null?null:message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
    } catch (Throwable $ex) {
      throw rethrow($ex);
    }
  }

  /**
   * Handles three cases. If the component name is not bound in the form environment, delegation
   * for that name and event is unregistered and false is returned. If the name is bound to a
   * different object than the sender, the event is ignored and false is returned. Only when it is
   * bound to the sender is the handler applied, returning true. A handler that throws is logged,
   * reported through processException, and yields false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (!isBoundInFormEnvironment(componentSymbol)) {
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    else if (lookupInFormEnvironment(componentSymbol) == component) {
      Object handler = lookupHandler(componentName, eventName);
      try {
        // The event's argument array becomes a Scheme list; a Click with no arguments gives the
        // empty list. If no handler is bound, lookupHandler returns #f and applying it fails
        // inside this try.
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

  /**
   * Builds the handler key with EventDispatcher.makeFullEventName. For example, precedent and
   * Click give the symbol precedent$Click, under which run bound the handler. A null name is
   * passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName==null?null:componentName.toString(), eventName!=null?eventName.toString():null)));
  }

  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() calls into the Kawa runtime.
      Language.setDefaults(Scheme.getInstance());
      try {
        run();
      }
      catch (Exception e) {
        // A failure in run() is reported but does not stop $define, which goes on with whatever
        // the lists hold at that point.
        androidLogForm(e.getMessage());
        processException(e);
      }
      EXPERT.EXPERT = this;
      // Binding the form under its own name lets the component loop below resolve FORM_NAME, the
      // container named by every descriptor.
      addToFormEnvironment(FORM_NAME, this);
      for (Object eventList = this.events$Mnto$Mnregister; eventList != LList.Empty; eventList = ((Pair) eventList).getCdr()) {
        Object event$Mnpair = ((Pair) eventList).getCar();
        Object component$Mnname = lists.car.apply1(event$Mnpair);
        Object event$Mnname = lists.cdr.apply1(event$Mnpair);
        EventDispatcher.registerEventForDelegation(this,
          component$Mnname==null?null:component$Mnname.toString(), event$Mnname==null?null:event$Mnname.toString());
      }
      try {
        // addToGlobalVars prepends, so after the reverse below *the-null-value* is evaluated last.
        // Its thunk returns null through noOp. Because run declares no other globals here, it is
        // the only entry.
        addToGlobalVars(THE_NULL_VALUE, nullValueThunk);
        for (Object varList = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varList != LList.Empty; varList = ((Pair) varList).getCdr()) {
          Object var$Mndefn = ((Pair) varList).getCar();
          Object var = lists.car.apply1(var$Mndefn);
          Object val$Mnthunk = lists.cadr.apply1(var$Mndefn);
          // Each variable must be a Symbol, or the cast throws. The stored value is the thunk's
          // result, not the thunk.
          addToGlobalVarEnvironment((Symbol) var, Scheme.applyToArgs.apply1(val$Mnthunk));
        }
        for (Object thunkList = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunkList != LList.Empty; thunkList = ((Pair) thunkList).getCdr()) {
          Object thunk = ((Pair) thunkList).getCar();
          // Forces each queued Promise, such as the one over formPropertiesThunk that run adds in
          // non-REPL mode.
          misc.force(thunk);
        }
        // The list is reversed once, and the same order is reused by all three passes below.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object component$Mntuple = ((Pair) componentList).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mntuple);
          Object component$Mntype = lists.cadr.apply1(component$Mntuple);
          Object container$Mnname = lists.car.apply1(component$Mntuple);
          // Returns #f if the container name is unbound. Here every descriptor names FORM_NAME,
          // which is bound to this form above.
          Object container = lookupInFormEnvironment((Symbol) container$Mnname);
          // Constructs an instance of the class named by the type string, passing the container as
          // the constructor argument.
          Object component = Invoke.make.apply2(component$Mntype, container);
          // Writes the new component into the Java field of the same name, for example Button1,
          // and then binds it in the form environment so dispatchEvent can match it.
          SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component);
          addToFormEnvironment((Symbol) component$Mnname,
            component);
        }
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object component$Mntuple = ((Pair) componentList).getCar();
          Object init$Mnthunk = lists.cadddr.apply1(component$Mntuple);
          // Descriptors whose thunk is #f are skipped. Every descriptor here has one;
          // button1Thunk, for example, sets Button1 to height 400 and width 250.
          if (init$Mnthunk != Boolean.FALSE) Scheme.applyToArgs.apply1(init$Mnthunk);
        }
        for (Object componentList = componentDescriptors; componentList != LList.Empty; componentList = ((Pair) componentList).getCdr()) {
          Object component$Mntuple = ((Pair) componentList).getCar();
          Object component$Mnname = lists.caddr.apply1(component$Mntuple);
          // Reads the component back from its field before calling its Initialize.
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
   * Concatenates the names of the symbol arguments into one symbol, for example Button1 and Click
   * give Button1Click. The names are collected by prepending, so reverseInPlace restores argument
   * order before string-append. A non-Symbol argument fails the cast.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList args = LList.makeList(argsArray, 0);
    LList names = LList.Empty;
    Object rest = args;
    while (rest != LList.Empty) {
      Pair pair = (Pair) rest;
      rest = pair.getCdr();
      names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
    }
    return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
  }

  /**
   * Reached through formPropertiesThunk, which $define forces in non-REPL mode. It returns the
   * result of the last set, Title. The REPL path in run applies the same four properties inline
   * instead.
   */
  static Object setFormProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.FORM_NAME, EXPERT.APP_NAME, "Guide_For_Skateboarding", EXPERT.TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(EXPERT.FORM_NAME, EXPERT.SCROLLABLE, Boolean.TRUE, EXPERT.BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(EXPERT.FORM_NAME, EXPERT.SIZING, "Responsive", EXPERT.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.FORM_NAME, EXPERT.TITLE, "secret of the game", EXPERT.TEXT_TYPE);
  }

  /**
   * Bound under EXPERT$Initialize and run on the form's Initialize event. setThisForm makes this
   * form current before LoadAd is called on the first interstitial, whose AdLoaded handler then
   * loads the second.
   */
  public Object EXPERT$Initialize() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(EXPERT.AD_MOB_INTERSTITIAL1, EXPERT.LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Reached through button1ReplThunk from runtime.addComponentWithinRepl in the REPL.
   */
  static Object setButton1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.BUTTON1, EXPERT.HEIGHT, EXPERT.BUTTON1_HEIGHT, EXPERT.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXPERT.BUTTON1, EXPERT.WIDTH, EXPERT.BUTTON1_WIDTH, EXPERT.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.BUTTON1, EXPERT.TEXT_PROPERTY, "FEATURES + Duel other players in epic battles + Collect new powerful troops + Destroy opponent\u2019s castles to unlock new cards + Progress through multiple levels all the way to the top + Learn different battle tactics and become the ultimate champion + Free Daily cards + Open magical chests + Earn trophies + Join a legendary clan + Fun, intuitive mechanics + Real-time duelling game + Play for free! + Ideal for all types of players - kids and adults, girls and boys...", EXPERT.TEXT_TYPE);
  }

  /**
   * Reached through button1Thunk, which $define calls after all components are constructed. It
   * sets the same three properties as the REPL version.
   */
  static Object setButton1PropertiesForAdd() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.BUTTON1, EXPERT.HEIGHT, EXPERT.BUTTON1_HEIGHT, EXPERT.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXPERT.BUTTON1, EXPERT.WIDTH, EXPERT.BUTTON1_WIDTH, EXPERT.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.BUTTON1, EXPERT.TEXT_PROPERTY, "FEATURES + Duel other players in epic battles + Collect new powerful troops + Destroy opponent\u2019s castles to unlock new cards + Progress through multiple levels all the way to the top + Learn different battle tactics and become the ultimate champion + Free Daily cards + Open magical chests + Earn trophies + Join a legendary clan + Fun, intuitive mechanics + Real-time duelling game + Play for free! + Ideal for all types of players - kids and adults, girls and boys...", EXPERT.TEXT_TYPE);
  }

  /**
   * Makes the back button 50 by 50 with an image. It is called through precedentReplThunk in the
   * REPL.
   */
  static Object setPrecedentProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.PRECEDENT, EXPERT.HEIGHT, EXPERT.PRECEDENT_SIZE, EXPERT.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXPERT.PRECEDENT, EXPERT.WIDTH, EXPERT.PRECEDENT_SIZE, EXPERT.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.PRECEDENT, EXPERT.IMAGE, "back-button.png", EXPERT.TEXT_TYPE);
  }

  /**
   * Called through precedentThunk in $define's property pass.
   */
  static Object setPrecedentPropertiesForAdd() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.PRECEDENT, EXPERT.HEIGHT, EXPERT.PRECEDENT_SIZE, EXPERT.NUMBER_TYPE);
    runtime.setAndCoerceProperty$Ex(EXPERT.PRECEDENT, EXPERT.WIDTH, EXPERT.PRECEDENT_SIZE, EXPERT.NUMBER_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.PRECEDENT, EXPERT.IMAGE, "back-button.png", EXPERT.TEXT_TYPE);
  }

  /**
   * Handler for the back button's Click. dispatchEvent reaches it under the key precedent$Click.
   */
  public Object precedent$Click() throws Throwable {
    runtime.setThisForm();
    // OPEN_SCREEN_ARG_TYPES is the list of argument types, (text), that callYailPrimitive coerces
    // the screen name to. The screen name must match an existing screen exactly.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("skateboardtrickslist"), OPEN_SCREEN_ARG_TYPES, "open another screen");
  }

  /**
   * Sets the first interstitial's AdUnitID and turns TestMode off; it is called through
   * interstitial1ReplThunk in the REPL.
   */
  static Object setInterstitial1Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL1, EXPERT.AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", EXPERT.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL1, EXPERT.TEST_MODE, Boolean.FALSE, EXPERT.BOOLEAN_TYPE);
  }

  /**
   * Called through interstitial1Thunk in $define's property pass.
   */
  static Object setInterstitial1PropertiesForAdd() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL1, EXPERT.AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", EXPERT.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL1, EXPERT.TEST_MODE, Boolean.FALSE, EXPERT.BOOLEAN_TYPE);
  }

  /**
   * Requests a load of the second interstitial each time the first one finishes loading.
   */
  public Object AdMob_Interstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(EXPERT.AD_MOB_INTERSTITIAL2, EXPERT.LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Same settings for the second interstitial; it is called through interstitial2ReplThunk in the
   * REPL.
   */
  static Object setInterstitial2Properties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL2, EXPERT.AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", EXPERT.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL2, EXPERT.TEST_MODE, Boolean.FALSE, EXPERT.BOOLEAN_TYPE);
  }

  /**
   * Called through interstitial2Thunk in $define's property pass.
   */
  static Object setInterstitial2PropertiesForAdd() throws Throwable {
    runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL2, EXPERT.AD_UNIT_ID, "ca-app-pub-0000000000000000/0000000000", EXPERT.TEXT_TYPE);
    return runtime.setAndCoerceProperty$Ex(EXPERT.AD_MOB_INTERSTITIAL2, EXPERT.TEST_MODE, Boolean.FALSE, EXPERT.BOOLEAN_TYPE);
  }

  /**
   * Calls LoadAd on the same component that raised the AdLoaded event, so the second interstitial
   * is asked to load again after each completed load.
   */
  public Object AdMob_Interstitial2$AdLoaded() throws Throwable {
    runtime.setThisForm();
    return runtime.callComponentMethod(EXPERT.AD_MOB_INTERSTITIAL2, EXPERT.LOAD_AD, LList.Empty, LList.Empty);
  }

  /**
   * Body of nullValueThunk, which gives the global *the-null-value* a null value.
   */
  static Object noOp() {
    return null;
  }

  /**
   * Registers this module with Kawa and gives the frame a back-reference, so that its switches can
   * call instance methods. Each selector passed below must match a case label in EXPERTFrame.
   */
  public EXPERT() {
    ModuleInfo.register(this);
    EXPERTFrame frame = new EXPERTFrame();
    frame.form = this;
    // the last argument encodes (maximum argument count << 12) | minimum argument count
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, ANDROID_LOG_FORM_SYMBOL, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
    // 8193 is (2 << 12) | 1, which accepts one or two arguments. This matches the two
    // lookupInFormEnvironment overloads, reached through case 3 in both apply1 and apply2.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, ADD_TO_EVENTS_SYMBOL, 8194);
    // 16388 is (4 << 12) | 4, exactly four arguments: container, type, name and init thunk.
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, ADD_TO_COMPONENTS_SYMBOL, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, SEND_ERROR_SYMBOL, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, DISPATCH_EVENT_SYMBOL, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, LOOKUP_HANDLER_SYMBOL, 8194);
    // The zero count on the no-name thunks below means no arguments, so EXPERTFrame handles them
    // only in apply0 and match0.
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    nullValueThunk.setProperty("source-location", "/tmp/runtime1919124893206799245.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    formPropertiesThunk = new ModuleMethod(frame, 17, null, 0);
    this.EXPERT$Initialize = new ModuleMethod(frame, 18, EXPERT_INITIALIZE_SYMBOL, 0);
    button1ReplThunk = new ModuleMethod(frame, 19, null, 0);
    button1Thunk = new ModuleMethod(frame, 20, null, 0);
    precedentReplThunk = new ModuleMethod(frame, 21, null, 0);
    precedentThunk = new ModuleMethod(frame, 22, null, 0);
    this.precedent$Click = new ModuleMethod(frame, 23, PRECEDENT_CLICK_SYMBOL, 0);
    interstitial1ReplThunk = new ModuleMethod(frame, 24, null, 0);
    interstitial1Thunk = new ModuleMethod(frame, 25, null, 0);
    this.AdMob_Interstitial1$AdLoaded = new ModuleMethod(frame, 26, AD_MOB_INTERSTITIAL1_AD_LOADED_SYMBOL, 0);
    interstitial2ReplThunk = new ModuleMethod(frame, 27, null, 0);
    interstitial2Thunk = new ModuleMethod(frame, 28, null, 0);
    this.AdMob_Interstitial2$AdLoaded = new ModuleMethod(frame, 29, AD_MOB_INTERSTITIAL2_AD_LOADED_SYMBOL, 0);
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

  /**
   * Resets all form state, then declares each component and handler in screen order. Each step
   * branches on the REPL flag. In the REPL, properties, components, handlers and event
   * registrations go straight to the current form. Otherwise they are queued for $define.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(FORM_NAME));
    this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(FORM_NAME), "-global-vars").toString());
    // Cleared here; $define sets it again once run() returns.
    EXPERT.EXPERT = null;
    this.form$Mnname$Mnsymbol = FORM_NAME;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // In the REPL the form properties are applied immediately and the result is written to the
    // caller's consumer. Otherwise a Promise over formPropertiesThunk defers them until $define
    // forces it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
    runtime.setAndCoerceProperty$Ex(FORM_NAME, APP_NAME, "Guide_For_Skateboarding", TEXT_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SCROLLABLE, Boolean.TRUE, BOOLEAN_TYPE);
    runtime.setAndCoerceProperty$Ex(FORM_NAME, SIZING, "Responsive", TEXT_TYPE);
    Values.writeValues(runtime.setAndCoerceProperty$Ex(FORM_NAME, TITLE, "secret of the game", TEXT_TYPE), $result);
    }
    else addToFormDoAfterCreation(new Promise(formPropertiesThunk));

    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(EXPERT_INITIALIZE_SYMBOL, this.EXPERT$Initialize);
    else addToFormEnvironment(EXPERT_INITIALIZE_SYMBOL, this.EXPERT$Initialize);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "EXPERT", "Initialize");
    else addToEvents(FORM_NAME, INITIALIZE);
    // The field is cleared before the component is declared; it is refilled by $define or by the
    // REPL runtime.
    this.Button1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, BUTTON1_TYPE, BUTTON1, button1ReplThunk), $result);
    else addToComponents(FORM_NAME, BUTTON1_TYPE_DESCRIPTOR, BUTTON1, button1Thunk);
    this.precedent = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, PRECEDENT_TYPE, PRECEDENT, precedentReplThunk), $result);
    else addToComponents(FORM_NAME, PRECEDENT_TYPE_DESCRIPTOR, PRECEDENT, precedentThunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(PRECEDENT_CLICK_SYMBOL, this.precedent$Click);
    else addToFormEnvironment(PRECEDENT_CLICK_SYMBOL, this.precedent$Click);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "precedent", "Click");
    else addToEvents(PRECEDENT, CLICK);
    this.AdMob_Interstitial1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AD_MOB_INTERSTITIAL_TYPE_REPL1, AD_MOB_INTERSTITIAL1, interstitial1ReplThunk), $result);
    else addToComponents(FORM_NAME, AD_MOB_INTERSTITIAL_TYPE1, AD_MOB_INTERSTITIAL1, interstitial1Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(AD_MOB_INTERSTITIAL1_AD_LOADED_SYMBOL, this.AdMob_Interstitial1$AdLoaded);
    else addToFormEnvironment(AD_MOB_INTERSTITIAL1_AD_LOADED_SYMBOL, this.AdMob_Interstitial1$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Interstitial1", "AdLoaded");
    else addToEvents(AD_MOB_INTERSTITIAL1, AD_LOADED);
    this.AdMob_Interstitial2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) Values.writeValues(runtime.addComponentWithinRepl(FORM_NAME, AD_MOB_INTERSTITIAL_TYPE_REPL2, AD_MOB_INTERSTITIAL2, interstitial2ReplThunk), $result);
    else addToComponents(FORM_NAME, AD_MOB_INTERSTITIAL_TYPE2, AD_MOB_INTERSTITIAL2, interstitial2Thunk);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) runtime.addToCurrentFormEnvironment(AD_MOB_INTERSTITIAL2_AD_LOADED_SYMBOL, this.AdMob_Interstitial2$AdLoaded);
    else addToFormEnvironment(AD_MOB_INTERSTITIAL2_AD_LOADED_SYMBOL, this.AdMob_Interstitial2$AdLoaded);
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "AdMob_Interstitial2", "AdLoaded");
    else addToEvents(AD_MOB_INTERSTITIAL2, AD_LOADED);
    // Runs after every declaration, so the runtime starts with all handlers and components already
    // recorded.
    runtime.initRuntime();
  }

  // rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
