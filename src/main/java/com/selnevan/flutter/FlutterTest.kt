/*
 * Exercises Kotlin constructs: secondary constructors, collection helpers, lambdas, when ranges
 * and a receiver-lambda builder.
 */
package com.selnevan.flutter

fun test() {
     1.toString()
}

class FlutterTest constructor(val initParam : String) {
     var age : Int? = null
     constructor(initParam: String,age:Int) : this(initParam) {
          this.age = age
     }
     val ints = arrayOf("1","2")

     /**
      * Built before the apply below, so dints is ["12", "22"] from the unmodified array.
      */
     val dints = ints.map {
          it + "2"
     }
     val lets = ints[1].toInt()
     /**
      * apply changes ints in place to ["4", "2"] and yields the size, 2.
      */
     val applys = ints.apply {
          this[0] = "4"
     }.size

     val iop : (Int,Int) -> Int = {a,b -> a + b}

     fun test() {
          1.toString()
     }

     fun ifFun(value: Int) : String{
          // iop adds its arguments, so this prints 5.
          val aa = iop(2,3)
          println(aa)

          html {
               body()
          }

          return if (3 == value) "true" else "false"
     }

     fun whenFun(a : Int) : String {
          // Only 1 and 2 give "success"; 0, 3 and negatives give "fail".
          return when(a) {
               in 1..2 -> "success"
               else -> "fail"
          }
     }

     class HTML {
          fun body() {
               TODO()
          }
     }

     /**
      * Runs init with a new HTML as receiver, so body() inside the block calls HTML.body.
      */
     fun html(init: HTML.() -> Unit): HTML {
          val html = HTML()
          html.init()
          return html
     }


}
