/*
 * Ties five typed fields to a five-tuple value. It converts between that tuple and a positional
 * sequence in field order, and renders one widget per field from an optional tuple.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

import scala.xml.NodeSeq

trait WebForm5[A, B, C, D, E] extends BaseWebForm[(A, B, C, D, E)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D], Field[E])

  protected def fieldsSeq: Seq[Field[_ >: E with D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4, fields._5)

  protected def seqToTuple(s: Seq[_]): (A, B, C, D, E) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D], s(4).asInstanceOf[E])

  protected def widgetsHTML(values: Option[(A, B, C, D, E)]): Seq[NodeSeq] = {
    // A present value gives each field Some of its own component. An absent value hands all five
    // fields None, so every widget is built without a value.
    val vs = values.map(v =>
      (Some(v._1), Some(v._2), Some(v._3), Some(v._4), Some(v._5))).
      getOrElse((None, None, None, None, None))

    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4),
      fields._5.widgetHTML(vs._5))
  }

}
