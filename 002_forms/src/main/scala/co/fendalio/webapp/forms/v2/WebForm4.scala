/*
 * Ties four typed fields to a four-tuple value. It converts between that tuple and a positional
 * sequence and renders one widget per field.
 */
package co.fendalio.webapp.forms.v2

import co.fendalio.webapp.forms.controls.Field

import scala.xml.NodeSeq

trait WebForm4[A, B, C, D] extends BaseWebForm[(A, B, C, D)] {

  protected def fields: (Field[A], Field[B], Field[C], Field[D])

  /**
   * Keeps tuple order, so index i here matches s(i) in seqToTuple and entry i of widgetsHTML's
   * result.
   */
  protected def fieldsSeq: Seq[Field[_ >: D with C with B with A]] =
    Seq(fields._1, fields._2, fields._3, fields._4)

  protected def seqToTuple(s: Seq[_]): (A, B, C, D) =
    (s(0).asInstanceOf[A], s(1).asInstanceOf[B], s(2).asInstanceOf[C], s(3).asInstanceOf[D])

  protected def widgetsHTML(values: Option[(A, B, C, D)]): Seq[NodeSeq] = {
    val vs = values.map(v =>
      (Some(v._1), Some(v._2), Some(v._3), Some(v._4))).
      getOrElse((None, None, None, None))

    Seq(fields._1.widgetHTML(vs._1),
      fields._2.widgetHTML(vs._2),
      fields._3.widgetHTML(vs._3),
      fields._4.widgetHTML(vs._4))
  }

}
