/*
 * Ties two typed fields to a pair value, converting between pair and sequence and rendering both
 * widgets.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

import scala.xml.NodeSeq

trait WebForm2[A, B] extends BaseWebForm[(A, B)] {

  protected def fields: (Field[A], Field[B])

  protected def fieldsSeq: Seq[Field[_ >: B with A]] = Seq(fields._1, fields._2)

  protected def seqToTuple(s: Seq[_]): (A, B) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B])

  protected def widgetsHTML(values: Option[(A, B)]): Seq[NodeSeq] = {
    // Some(("x", 3)) becomes (Some("x"), Some(3)), and None becomes (None, None).
    val vs = values.map(v =>
      (Some(v._1), Some(v._2))).
      getOrElse((None, None))

    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2))
  }

}
