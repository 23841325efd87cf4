/*
 * Sets up private Clojure vars for main, equals, toString, hashCode and clone, then loads the
 * log-gen.core namespace. Each override calls the matching Clojure function when its var is bound
 * and non-null, and otherwise falls back to Object's behavior.
 */
package log_gen;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class core{
static private final Var mainVar;
static private final Var equalsVar;
static private final Var toStringVar;
static private final Var hashCodeVar;
static private final Var cloneVar;
static{
  mainVar = Var.internPrivate("log-gen.core", "-main");
  equalsVar = Var.internPrivate("log-gen.core", "-equals");
  toStringVar = Var.internPrivate("log-gen.core", "-toString");
  hashCodeVar = Var.internPrivate("log-gen.core", "-hashCode");
  cloneVar = Var.internPrivate("log-gen.core", "-clone");
  // Loading runs after interning, so definitions in the loaded code bind these same vars.
  RT.var("clojure.core", "load").invoke("/log_gen/core");
}

//clone implementation
public Object clone() throws CloneNotSupportedException{
  if(cloneVar.isBound()){
    IFn clone = (IFn) cloneVar.get();
    if(clone != null)
      return clone.invoke(this);
  }
  return super.clone();
}

//hashCode implemenation
public int hashCode(){
  if(hashCodeVar.isBound()){
    IFn hashCode = (IFn) hashCodeVar.get();
    // The Clojure result is cast to Number and narrowed with intValue, so a long result keeps only
    // its low 32 bits.
    if(hashCode != null)
      return ((Number) hashCode.invoke(this)).intValue();
  }
  return super.hashCode();
}

//toString implemenation
public String toString(){
  if(toStringVar.isBound()){
    IFn toString = (IFn) toStringVar.get();
    if(toString != null)
      return (String)toString.invoke(this);
  }
  return super.toString();
}

//equals implemenation
public boolean equals(Object o){
  if(equalsVar.isBound()){
    IFn equals = (IFn) equalsVar.get();
    if(equals != null)
      return((Boolean) equals.invoke(this, o)).booleanValue();
  }
  return super.equals(o);
}

public static void main(String[] args){
  if(mainVar.isBound()){
    IFn main = (IFn) mainVar.get();
    if(main != null){
      // applyTo passes each array element as a separate argument to -main, so an empty args array
      // calls it with none.
      main.applyTo(RT.seq(args));
      return;
    }
  }
  throw new UnsupportedOperationException("log-gen.core/-main not defined");
}

}
